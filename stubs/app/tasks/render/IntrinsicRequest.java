// Stand-in for Compose UI's DefaultIntrinsicMeasurable: measuring it answers an intrinsic size
// question. minMax 1 min, 2 max; widthHeight 2 width, 1 height. The placeable is the intrinsic
// size along the asked axis and the constraint's max (0 if unbounded) along the other.
package app.tasks.render;

import app.measure.Measurable;
import app.measure.Placeable;
import app.unit.Constraints;

public final class IntrinsicRequest implements Measurable {
    public final Measurable measurable;
    public final int minMax;
    public final int widthHeight;

    public IntrinsicRequest(Measurable measurable, int minMax, int widthHeight, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public Placeable measure(long constraints) {
        if (widthHeight == 2) {
            int h = Constraints.maxHeight(constraints);
            int w = minMax == 2 ? measurable.maxIntrinsicWidth(h) : measurable.minIntrinsicWidth(h);
            return new Placeable(w, h == Integer.MAX_VALUE ? 0 : h);
        }
        int w = Constraints.maxWidth(constraints);
        int h = minMax == 2 ? measurable.maxIntrinsicHeight(w) : measurable.minIntrinsicHeight(w);
        return new Placeable(w == Integer.MAX_VALUE ? 0 : w, h);
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
