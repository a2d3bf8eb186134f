/*
 * Stores a game card's game, click handler and modifier. When invoked with a composer, it calls
 * GameCard again with them and changed flags built from 1, and the incoming changed value is only
 * cast to Integer. GameCard installs it as the block of its restart scope.
 */
package app.gameui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;

import runtime.Composer;
import runtime.Coroutines;

import ui.Modifier;

// Restarts GameCard when its recompose scope is invalidated.
public final class GameCardRecomposer implements Function2 {
    public final GameDataItem game;
    public final Function0 onClick;
    public final Modifier modifier;

    public GameCardRecomposer(GameDataItem game, Function0 onClick, Modifier modifier, int i) {
        this.game = game;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        GameCardKt.GameCard(this.game, this.onClick, this.modifier, composer, Coroutines.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
