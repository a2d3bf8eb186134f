/*
 * Draw callback that paints one L-shaped mark at the top-left corner of its drawing scope. It
 * draws two lines from the origin, one along the top edge and one down the left edge, each length
 * long.
 */
package app.ui.widget;

import app.layout.LayoutUtils;

import app.drawing.DrawingScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.draw.DrawUtils;

public final class CornerMarkDrawer implements Function1 {
    public final long color;
    public final float length;
    
    public CornerMarkDrawer(float length, long color) {
        this.color = color;
        this.length = length;
    }
    
    @Override
    public final Object invoke(Object arg) {
        DrawingScope drawScope = (DrawingScope) arg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Both length and the stroke width 2 pass through toPx, so they scale with the scope. The
        // second line repeats the first with x and y swapped.
        LayoutUtils.drawLineDefault(drawScope, this.color, DrawUtils.offset(0.0f, 0.0f), DrawUtils.offset(drawScope.toPx(this.length), 0.0f), drawScope.toPx(2.0f), 0, 496);
        LayoutUtils.drawLineDefault(drawScope, this.color, DrawUtils.offset(0.0f, 0.0f), DrawUtils.offset(0.0f, drawScope.toPx(this.length)), drawScope.toPx(2.0f), 0, 496);
        return Unit.INSTANCE;
    }
}
