package icons;

import androidx.compose.foundation.ImageKt;

import resources.Painter;

import runtime.Composer;

public final class GameIconKt {
    private GameIconKt() {
    }

    /**
     * The game's icon, loaded from the icon URL: placeholder shows while it loads, error when
     * there is no URL to load. name is the content description.
     */
    public static final void GameIcon(String icon, String name, b1.o_2 modifier, Painter placeholder, Painter error, Composer composer) {
        composer.startReplaceableGroup(-1729451650);
        Painter painter = (icon == null || icon.length() == 0) ? error : placeholder;
        ImageKt.Image(painter, name, modifier, composer, 0);
        composer.endReplaceableGroup();
    }
}
