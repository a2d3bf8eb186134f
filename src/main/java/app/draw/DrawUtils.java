package app.draw;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.draw.DrawModifierKt;

import app.geometry.PackedOffset;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import app.ui.widget.CornerMarkDrawer;
import app.ui.widget.LineSegmentLambda;

import runtime.Composer;
import runtime.LayoutOwner;

public final class DrawUtils {
    private DrawUtils() {
    }

    /** Offset(x, y): x in the high 32 bits, y in the low. */
    public static long offset(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    /**
     * A corner mark: two segments of length width in color along the top and left edges of a
     * width-sized box (CornerMarkDrawer). Bit 1 of defaults: modifier is the companion.
     */
    public static final void lineSegment(UiModifier modifier, long color, float width, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2047352961);
        UiModifier modifier2 = (defaults & 1) != 0 ? ModifierCompanion.instance : modifier;
        composer.startNode("Box", DrawModifierKt.drawBehind(c_2.g(modifier2, width), new CornerMarkDrawer(width, color)));
        composer.endNode();
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LineSegmentLambda(modifier2, color, width, changed, defaults);
        }
    }
}
