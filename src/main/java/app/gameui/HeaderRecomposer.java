/*
 * Stores a text and a click callback. When invoked with a composer, it passes them to
 * HomeScreenKt.showErrorState together with changed flags built from 1, letting that composable
 * run again on its own when invalidated.
 */
package app.gameui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.Coroutines;

// Restarts showErrorState when its recompose scope is invalidated.
public final class HeaderRecomposer implements Function2 {
    public final String text;
    public final Function0 onClick;

    public HeaderRecomposer(String text, Function0 onClick, int i) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        HomeScreenKt.showErrorState(this.text, this.onClick, composer, Coroutines.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
