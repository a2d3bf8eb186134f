// Stand-in for Compose foundation's shared row/column measuring (RowColumnMeasurePolicy.measure),
// driven by the axis-specific policy: fixed children are measured first, the space left is shared
// among weighted children by weight, then the policy arranges and places them.
package app.layout;

import java.util.List;

import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;

public final class RowColumnMeasure {
    private RowColumnMeasure() {}

    public static float getWeight(Measurable child) {
        Object data = child.getParentData();
        return data instanceof RowColumnParentData p ? p.weight : 0.0f;
    }

    private static boolean getFill(Measurable child) {
        Object data = child.getParentData();
        return !(data instanceof RowColumnParentData p) || p.fill;
    }

    /** A NaN weight counts as no weight. */
    public static float clampWeight(float weight) {
        return Float.isNaN(weight) ? 0.0f : weight;
    }

    public static MeasureResult measureColumn(VerticalArrangement policy, int crossMin, int crossMax, int mainMin, int mainMax, int spacing,
            MeasureScope scope, List list, Placeable[] placeables, int count) {
        int totalSpacing = count > 1 ? (count - 1) * spacing : 0;
        int fixed = 0;
        int cross = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < count; i++) {
            Measurable child = (Measurable) list.get(i);
            float weight = clampWeight(getWeight(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                continue;
            }
            int remaining = mainMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, mainMax - fixed - totalSpacing);
            Placeable placeable = child.measure(policy.createConstraints(0, remaining, crossMax, false));
            placeables[i] = placeable;
            fixed += policy.mainAxisSize(placeable);
            cross = Math.max(cross, policy.crossAxisSize(placeable));
        }
        int weighted = 0;
        if (totalWeight > 0.0f) {
            int bound = mainMax != Integer.MAX_VALUE ? mainMax : mainMin;
            int remaining = Math.max(0, bound - fixed - totalSpacing);
            float share = remaining / totalWeight;
            int left = remaining;
            for (int i = 0; i < count; i++) {
                Measurable child = (Measurable) list.get(i);
                float weight = clampWeight(getWeight(child));
                if (!(weight > 0.0f)) continue;
                // With 10 px left and three weight-1 children, each gets round(3.33) = 3 and 1 px
                // stays unused, unlike Compose's RowColumnMeasurePolicy, which hands the rounding
                // remainder out a pixel at a time, giving 4, 3, 3.
                int size = Math.min(left, Math.round(share * weight));
                left -= size;
                Placeable placeable = child.measure(policy.createConstraints(getFill(child) ? size : 0, size, crossMax, true));
                placeables[i] = placeable;
                weighted += policy.mainAxisSize(placeable);
                cross = Math.max(cross, policy.crossAxisSize(placeable));
            }
        }
        int mainSize = Math.max(mainMin, fixed + weighted + totalSpacing);
        if (totalWeight > 0.0f && mainMax != Integer.MAX_VALUE) mainSize = mainMax;
        int crossSize = Math.max(crossMin, Math.min(crossMax, cross));
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) sizes[i] = policy.mainAxisSize(placeables[i]);
        int[] positions = new int[count];
        policy.arrange(mainSize, scope, sizes, positions);
        return policy.measureChildren(placeables, scope, positions, mainSize, crossSize);
    }
}
