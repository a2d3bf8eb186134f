/*
 * Stores a game list, a title, four no-argument callbacks, one single-argument callback and a
 * modifier. When invoked with a composer, it passes them in that order to HomeScreenKt.HomeScreen
 * with changed flags built from 1, so that composable can run again on its own once invalidated.
 */
package app.gameui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.Coroutines;

import state.GameList;

import ui.Modifier;

// Restarts HomeScreen when its recompose scope is invalidated.
public final class GameRowRecomposer implements Function2 {
    public final GameList list;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onUpdate;
    public final Function0 onLaunch;
    public final Function0 onDownload;
    public final Modifier modifier;

    public GameRowRecomposer(GameList list, String title, Function0 onClick, Function1 onSelect, Function0 onUpdate, Function0 onLaunch, Function0 onDownload, Modifier modifier, int i) {
        this.list = list;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onUpdate = onUpdate;
        this.onLaunch = onLaunch;
        this.onDownload = onDownload;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast; the flags passed on are always rebuilt from 1.
        HomeScreenKt.HomeScreen(this.list, this.title, this.onClick, this.onSelect, this.onUpdate, this.onLaunch, this.onDownload, this.modifier, composer, Coroutines.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
