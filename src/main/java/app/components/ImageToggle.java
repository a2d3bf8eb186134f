/*
 * Composes a clickable row with a game icon and a small colored state mark, then stores a restart
 * block that can run it again with the same arguments.
 */
package app.components;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;

import kotlin.jvm.functions.Function1;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import app.ui.widget.ImageLoaderLambda;
import app.ui.widget.InvertingCallback;

import icons.GameIconKt;

import node.ComposeNode;

import org.lorveza.loader.R;

import resources.Painter;

import runtime.Composer;
import runtime.LayoutOwner;

import theme.AppColors;

public final class ImageToggle {
    private ImageToggle() {
    }

    /**
     * A toggle shown as an image with a state mark: a click sends !enabled to onChange. The mark
     * is green when on and grey when off.
     */
    public static final void imageToggle(boolean enabled, Function1 onChange, String imageUrl, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-435170314);
        // A null modifier falls back to the companion, but the restart block gets the original
        // modifier, so a rerun resolves it the same way.
        UiModifier modifier2 = modifier != null ? modifier : ModifierCompanion.instance;
        composer.startNode("Row", a_2.d(modifier2, false, null, new InvertingCallback(onChange, enabled), 1));
        // The same launcher painter is passed to GameIcon in two slots.
        Painter placeholder = new Painter(R.drawable.ic_launch);
        GameIconKt.GameIcon(imageUrl, null, c_2.g(ModifierCompanion.instance, 40), placeholder, placeholder, composer);
        long markColor = enabled ? AppColors.successColor : AppColors.neutralColor;
        // The mark's color is set both in its modifier and on the node.
        ComposeNode mark = composer.startNode("Box", a_2.b(c_2.g(ModifierCompanion.instance, 12), markColor));
        mark.color = markColor;
        // The Box closes first, then the Row, in reverse order of the startNode calls.
        composer.endNode();
        composer.endNode();
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageLoaderLambda(enabled, onChange, imageUrl, modifier, changed);
        }
    }
}
