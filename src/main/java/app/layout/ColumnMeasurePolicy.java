/*
 * Measures a vertical stack of children, with height as the main axis and width as the cross axis.
 * Spacing from the arrangement, converted to pixels, goes between each pair of children. The
 * intrinsic queries split children into fixed ones (weight 0) and weighted ones (weight above 0)
 * after clamping each weight. measure hands the constraint bounds, the spacing and an empty
 * placeable array sized to the child count to RowColumnMeasure.measureColumn, passing this policy
 * along. The arrange, main-axis and cross-axis size methods, createConstraints and measureChildren
 * make up the policy side of that exchange.
 */
package app.layout;

import kotlin.collections.MapsKt;
import app.constraint.Saver;
import app.measure.IntrinsicMeasureScope;
import app.measure.LayoutPolicy;
import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;
import app.modifier.HorizontalAlignment;
import app.unit.Constraints;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutPolicy, VerticalArrangement {

    public final Cleanup verticalArrangement;

    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(Cleanup cleanup, HorizontalAlignment alignment) {
        this.verticalArrangement = cleanup;
        this.horizontalAlignment = alignment;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measurable, List list, int width) {
        int spacing = measurable.roundToPx(this.verticalArrangement.spacing());
        // An empty list yields 0; otherwise the spacing would go negative through size minus one.
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable child = (Measurable) list.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Largest size needed per unit of weight among the weighted children.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        // Rounding per-weight sizes and then scaling can add a pixel or two over the exact sum.
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measurable, List list, int width) {
        int spacing = measurable.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable child = (Measurable) list.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE marks an unbounded budget and is kept as-is instead of being
                // subtracted from.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                int mainSize = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                // Reads height at the width this child was granted, so a child squeezed by earlier
                // children can report a taller height.
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Space left for the weighted children, per unit of weight.
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Clamped at 0 so overrun fixed children leave the weighted ones nothing rather than a
            // negative share. Example: width 100, spacing 10 with 3 children reserves 20; a fixed
            // child of 30 brings it to 50; weights 1 and 2 give round(50 / 3) = 17 per unit, so
            // the weight-2 child is asked at 34.
            weightUnitSpace = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int count = list.size();
        for (int index = 0; index < count; index++) {
            Measurable child = (Measurable) list.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            if (weight > 0.0f) {
                // An unbounded budget is passed through as Integer.MAX_VALUE instead of being
                // multiplied by the weight.
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final MeasureResult measureChildren(Placeable[] placeables, MeasureScope measureScope, int[] positions, int height, int width) {
        // The block captures the placeables, computed positions and width; the layout is reported
        // with an empty map alongside it.
        MeasureBlock placeableBlock = new MeasureBlock(placeables, this, width, measureScope, positions);
        return measureScope.layout(width, height, MapsKt.emptyMap(), placeableBlock);
    }

    @Override
    public final long createConstraints(int width, int height, int contentWidth, boolean verticalArrangement) {
        if (!verticalArrangement) {
            return Saver.constraints(0, contentWidth, width, height);
        }
        int mainAxisMin = Math.min(width, 262142);
        int unbounded = Integer.MAX_VALUE;
        int mainAxisMax;
        if (height == Integer.MAX_VALUE) {
            mainAxisMax = Integer.MAX_VALUE;
        } else {
            mainAxisMax = Math.min(height, 262142);
        }
        int maxAllowed = Saver.maxAllowedForSize(mainAxisMax == Integer.MAX_VALUE ? mainAxisMin : mainAxisMax);
        // An unbounded content width bypasses the cap and stays Integer.MAX_VALUE.
        int crossAxisMax = contentWidth != Integer.MAX_VALUE ? Math.min(maxAllowed, contentWidth) : unbounded;
        return Saver.constraints(Math.min(maxAllowed, 0), crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ColumnMeasurePolicy
                && this.verticalArrangement.equals(((ColumnMeasurePolicy) obj).verticalArrangement)
                && this.horizontalAlignment.equals(((ColumnMeasurePolicy) obj).horizontalAlignment);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // Spacing is rounded to pixels once per pass; the array is filled by the shared routine.
        return RowColumnMeasure.measureColumn(this, Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints), measureScope.roundToPx(this.verticalArrangement.spacing()), measureScope, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final void arrange(int totalSize, MeasureScope measureScope, int[] sizes, int[] positions) {
        this.verticalArrangement.arrange(totalSize, measureScope, sizes, positions);
    }

    @Override
    public final int hashCode() {
        // Combines the alignment's bias bits with the arrangement hash scaled by 31.
        return Float.floatToIntBits(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measurable, List list, int width) {
        int spacing = measurable.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable child = (Measurable) list.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            int childSize = child.minIntrinsicWidth(width);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measurable, List intrinsicMeasurables, int availableMainAxisSpace) {
        int spacing = measurable.roundToPx(this.verticalArrangement.spacing());
        if (intrinsicMeasurables.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((intrinsicMeasurables.size() - 1) * spacing, availableMainAxisSpace);
        int size = intrinsicMeasurables.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable child = (Measurable) intrinsicMeasurables.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            if (weight == 0.0f) {
                int remaining = availableMainAxisSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableMainAxisSpace - usedSpace;
                int mainSize = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (availableMainAxisSpace == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // As in minIntrinsicHeight, the per-weight share is rounded, then rounded again after
            // scaling by each child's weight.
            weightUnitSpace = Math.round(Math.max(availableMainAxisSpace - usedSpace, 0) / totalWeight);
        }
        int count = intrinsicMeasurables.size();
        for (int index = 0; index < count; index++) {
            Measurable child = (Measurable) intrinsicMeasurables.get(index);
            float weight = RowColumnMeasure.clampWeight(RowColumnMeasure.getWeight(child));
            if (weight > 0.0f) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
