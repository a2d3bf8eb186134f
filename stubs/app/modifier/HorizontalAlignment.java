// Stand-in for Compose UI's one-axis BiasAlignment (Alignment.Horizontal and Alignment.Vertical):
// bias -1 is start/top, 0 centre, 1 end/bottom. Every one-axis alignment spelling is this class.
package app.modifier;

public class HorizontalAlignment implements ui.VerticalAlignment, app.ui.HorizontalAlignment, b1.e_2, b1.f {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** Offset of a size inside space; mirrored for right-to-left. */
    public int align(int size, int space, app.unit.LayoutDirection direction) {
        float resolved = direction == app.unit.LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2.0f * (1 + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment a && a.bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Alignment(" + bias + ")";
    }
}
