/*
 * Draw callback whose behaviour depends on which constructor built it. Mode 0 paints L-shaped
 * marks at all four corners of the drawing scope, and mode 1 fills the scope with evenly spaced
 * horizontal lines. The same three fields mean different things in each mode, so length and gap
 * must be read with mode in mind.
 */
package app.ui.widget;

import kotlin.jvm.internal.Intrinsics;
import app.draw.DrawUtils;
import app.drawing.DrawingScope;
import kotlin.jvm.functions.Function1;
import app.geometry.Dimensions;
import app.graphics.ColorMath;
import app.layout.LayoutUtils;

import kotlin.Unit;

public final class GridLinesDrawer implements Function1 {
    /**
     * Set to 0 by the corner-mark constructor and 1 by the line constructor; invoke treats any
     * value other than 0 as line mode.
     */
    public final int mode;
    public final float length;
    public final float gap;
    public final long color;

    // Corner marks: length is the mark length, gap the stroke width.
    public GridLinesDrawer(float length, float gap, long color) {
        this.mode = 0;
        this.length = length;
        this.gap = gap;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                DrawingScope drawScope = (DrawingScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // In this mode both length and gap pass through toPx. Each of the eight calls
                // below starts at a corner point and runs px inward along one edge.
                float px = drawScope.toPx(this.length);
                float strokeWidthPx = drawScope.toPx(this.gap);
                long lineColor = this.color;
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(0.0f, 0.0f), DrawUtils.offset(px, 0.0f), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(0.0f, 0.0f), DrawUtils.offset(0.0f, px), strokeWidthPx, 0, 496);
                // For a scope 200 wide with px 10, this top-right pair runs from (200,0) to
                // (190,0) and from (200,0) to (200,10). The bottom pairs do the same against the
                // height.
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(Dimensions.getX(drawScope.getSize()), 0.0f), DrawUtils.offset(Dimensions.getX(drawScope.getSize()) - px, 0.0f), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(Dimensions.getX(drawScope.getSize()), 0.0f), DrawUtils.offset(Dimensions.getX(drawScope.getSize()), px), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(0.0f, Dimensions.getY(drawScope.getSize())), DrawUtils.offset(px, Dimensions.getY(drawScope.getSize())), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(0.0f, Dimensions.getY(drawScope.getSize())), DrawUtils.offset(0.0f, Dimensions.getY(drawScope.getSize()) - px), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(Dimensions.getX(drawScope.getSize()), Dimensions.getY(drawScope.getSize())), DrawUtils.offset(Dimensions.getX(drawScope.getSize()) - px, Dimensions.getY(drawScope.getSize())), strokeWidthPx, 0, 496);
                LayoutUtils.drawLineDefault(drawScope, lineColor, DrawUtils.offset(Dimensions.getX(drawScope.getSize()), Dimensions.getY(drawScope.getSize())), DrawUtils.offset(Dimensions.getX(drawScope.getSize()), Dimensions.getY(drawScope.getSize()) - px), strokeWidthPx, 0, 496);
                return Unit.INSTANCE;
            default:
                DrawingScope drawScope2 = (DrawingScope) arg;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                // Here length is the alpha given to ColorMath.withAlpha, and the stroke width
                // below is a raw 2.0f that does not pass through toPx.
                long withAlpha = ColorMath.withAlpha(this.length, this.color);
                // Lines start at y 0 and stop before the height: with height 100 and gap 25 they
                // sit at 0, 25, 50 and 75. gap must be positive, or y never reaches the height.
                for (float y = 0.0f; y < Dimensions.getY(drawScope2.getSize()); y += this.gap) {
                    LayoutUtils.drawLineDefault(drawScope2, withAlpha, DrawUtils.offset(0.0f, y), DrawUtils.offset(Dimensions.getX(drawScope2.getSize()), y), 2.0f, 0, 496);
                }
                return Unit.INSTANCE;
        }
    }

    // Horizontal lines: length holds the alpha, gap the line spacing.
    public GridLinesDrawer(long color, float length, float gap) {
        this.mode = 1;
        this.color = color;
        this.length = length;
        this.gap = gap;
    }
}
