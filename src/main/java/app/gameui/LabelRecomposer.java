/*
 * Stores a badge's text, background color and text color. When invoked with a composer, it calls
 * GameCardKt.Label with them and flags built from 433, which is the 432 passed by the badge calls
 * in GameCardContent with the low bit set.
 */
package app.gameui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.Coroutines;

// Restarts Label when its recompose scope is invalidated.
public final class LabelRecomposer implements Function2 {
    public final String text;
    public final long background;
    public final long textColor;

    public LabelRecomposer(String text, long background, long textColor, int i) {
        this.text = text;
        this.background = background;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        GameCardKt.Label(this.text, this.background, this.textColor, composer, Coroutines.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
