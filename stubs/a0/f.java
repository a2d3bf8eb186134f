// Stand-in for Compose foundation's Arrangement implementations under the obfuscated name of
// Arrangement.spacedBy (a0.f(space)): one class for every arrangement spelling. mode 0 start/top,
// 1 end/bottom, 2 centre, 3 space between; space (dp) goes between neighbours.
package a0;

public class f implements app.layout.Cleanup, app.layout.Vertical, b_2, d_2 {
    public final float space;
    public final int mode;

    public f(float space) {
        this(space, 0);
    }

    public f(float space, int mode) {
        this.space = space;
        this.mode = mode;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(int totalSize, app.measure.MeasureScope measureScope, int[] sizes, int[] positions) {
        int gap = measureScope.roundToPx(space);
        int used = 0;
        for (int size : sizes) used += size;
        int n = sizes.length;
        if (mode == 3) {
            float between = n > 1 ? (totalSize - used) / (float) (n - 1) : 0;
            float pos = 0;
            for (int i = 0; i < n; i++) {
                positions[i] = Math.round(pos);
                pos += sizes[i] + between;
            }
            return;
        }
        // Positions here are never clamped, so spaced children can run past totalSize. Compose's
        // spacedBy moves each child back so it still ends within totalSize.
        used += n > 1 ? (n - 1) * gap : 0;
        int pos = mode == 1 ? totalSize - used : mode == 2 ? Math.round((totalSize - used) / 2f) : 0;
        for (int i = 0; i < n; i++) {
            positions[i] = pos;
            pos += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f a && a.space == space && a.mode == mode;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + mode;
    }

    @Override
    public String toString() {
        return "Arrangement(" + new String[]{"Start", "End", "Center", "SpaceBetween"}[mode] + ", " + space + ")";
    }
}
