package app.boxes;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;

import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import app.ui.widget.ColoredBoxLambda;

import node.ComposeNode;

import runtime.Composer;
import runtime.LayoutOwner;

public final class ColoredBoxes {
    private ColoredBoxes() {
    }

    /** A width x height box filled with color. Bit 1 of defaults: modifier is the companion. */
    public static final void coloredBox(UiModifier modifier, long color, float width, float height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1108390122);
        UiModifier modifier2 = (defaults & 1) != 0 ? ModifierCompanion.instance : modifier;
        ComposeNode box = composer.startNode("Box", a_2.b(c_2.d(modifier2.then(c_2.j(width)), height), color));
        box.color = color;
        composer.endNode();
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ColoredBoxLambda(modifier2, color, width, height, changed, defaults);
        }
    }
}
