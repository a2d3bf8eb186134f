package app.boxes;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.c_2;

import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import app.ui.widget.ColoredBoxLambda;
import app.ui.widget.GridLinesDrawer;

import runtime.Composer;
import runtime.LayoutOwner;

public final class ColoredBoxes {
    private ColoredBoxes() {
    }

    /**
     * A box filling its space with faint horizontal scan lines in color (GridLinesDrawer): alpha
     * is the lines' alpha, gap their spacing. Bits of defaults: 1 modifier (the companion),
     * 4 alpha (0.04), 8 gap (4).
     */
    public static final void coloredBox(UiModifier modifier, long color, float alpha, float gap, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1108390122);
        UiModifier modifier2 = (defaults & 1) != 0 ? ModifierCompanion.instance : modifier;
        float alpha2 = (defaults & 4) != 0 ? 0.04f : alpha;
        float gap2 = (defaults & 8) != 0 ? 4.0f : gap;
        CanvasKt.Canvas(c_2.b(modifier2), new GridLinesDrawer(color, alpha2, gap2), composer, 0);
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredBoxLambda(modifier2, color, alpha2, gap2, changed, defaults);
        }
    }
}
