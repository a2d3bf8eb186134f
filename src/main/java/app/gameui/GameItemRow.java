/*
 * Composes one row of the game list. Given an item scope, an index, a composer and change flags,
 * it looks up the game at that index, remembers a click callback bound to that game, and draws a
 * GameCard with it. DispatchAction wraps it in a composable lambda and registers it as the item
 * content of the lazy column, sharing the same list and click handler.
 */
package app.gameui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import lazy.LazyItemScope;

import org.lorveza.loader.data.GameDataItem;

import runtime.Composer;
import runtime.ComposerEmpty;

public final class GameItemRow extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final ArrayList items;
    public final Function1 onClick;

    public GameItemRow(ArrayList arrayList, Function1 callback) {
        super(4);
        this.items = arrayList;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Scope and index bits are computed only when the caller left them unset: 4 or 2 for the
        // scope, 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 and the composer allows skipping.
        if ((intValue2 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // An index outside the list makes ArrayList.get throw IndexOutOfBoundsException.
        GameDataItem gameDataItem = (GameDataItem) this.items.get(intValue);
        composer.startReplaceableGroup(-1297231857);
        composer.startReplaceableGroup(1066533459);
        Function1 callback = this.onClick;
        // A new callback is built when the handler or the game instance changed, or when nothing
        // is remembered yet. Otherwise the stored one is reused, so GameCard sees the same
        // instance across recompositions.
        boolean changed = composer.changed(callback) | composer.changedInstance(gameDataItem);
        Object mutableState = composer.rememberedValue();
        if (changed || mutableState == ComposerEmpty.EMPTY) {
            mutableState = new ReaderTask(callback, gameDataItem);
            composer.updateRememberedValue(mutableState);
        }
        Function0 onItemClick = (Function0) mutableState;
        composer.endGroup(false);
        GameCardKt.GameCard(gameDataItem, onItemClick, null, composer, 0);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
