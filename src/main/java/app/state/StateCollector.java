package app.state;

import androidx.compose.foundation.a_2;
import androidx.compose.ui.draw.DrawModifierKt;

import app.graphics.SolidFill;
import app.layout.CornerShape;
import app.modifier.Modifier;
import app.shapes.OutlineShape;
import app.ui.UiModifier;
import app.ui.widget.GridLinesDrawer;
import app.ui.widget.SurfaceContentLambda;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.LayoutOwner;

public final class StateCollector {
    private StateCollector() {
    }

    /**
     * TacticalCard: a clickable surface filled with color (rounded 6), with a border of
     * strokeWidth when it is above 0 and a corner mark at each of its four corners, both in
     * contentColor; content is drawn over it.
     */
    public static final void collect(UiModifier modifier, long color, long contentColor, float strokeWidth, Function0<?> onClick, OutlineShape content, Composer composer, int changed) {
        composer.startRestartGroup(-1150624781);
        // content and onClick are compared as instances: 2 or 4 for onClick, 16 or 32 for content.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if ((dirty & 0x13) != 0x12 || !composer.isSkipping()) {
            CornerShape shape = new CornerShape(6);
            Modifier surface = a_2.a(onClick != null ? a_2.d(modifier, false, null, onClick, 1) : modifier, color, shape);
            if (strokeWidth > 0.0f) {
                surface = surface.then(new androidx.compose.foundation.BorderModifierNodeElement(strokeWidth, new SolidFill(contentColor), shape));
            }
            composer.startNode("Box", DrawModifierKt.drawBehind(surface, new GridLinesDrawer(12.0f, 2.0f, contentColor)));
            content.invoke(androidx.compose.foundation.layout.a_2.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceContentLambda(modifier, color, contentColor, strokeWidth, onClick, content, changed);
        }
    }
}
