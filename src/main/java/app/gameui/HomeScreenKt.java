package app.gameui;

import app.components.Buttons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import helpers.SharedHelpers;

import i18n.Localizer;

import kotlin.jvm.internal.Intrinsics;

import layout.ColumnKt;
import layout.Layouts;
import layout.RowKt;

import lazy.LazyDslKt;

import material.TextKt;

import resources.ViewModelFactory;

import runtime.Composer;
import runtime.LayoutOwner;

import state.GameList;
import state.GameListData;

import text.FontWeight;

import theme.AppColors;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class HomeScreenKt {
    /**
     * The game list screen: the title with a refresh button (onUpdate), then loading while list is
     * LOADING, the error state (retry runs onClick) for a Failed list, or the lazy list of game
     * cards whose click hands the game to onSelect.
     */
    public static final void HomeScreen(GameList list, String title, Function0 onClick, Function1 onSelect, Function0 onUpdate, Function0 onLaunch, Function0 onDownload, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(title, "title");
        composer.startRestartGroup(-1810394263);
        // list adds 4 when changed and 2 when not, title 32 or 16; 0x13 equal to 0x12 means both
        // are unchanged, the only case where the body may be skipped.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        Modifier modifier2 = modifier;
        if ((dirty & 0x13) != 0x12 || !composer.isSkipping()) {
            if (modifier2 == null) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            Modifier screen = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier2), AppColors.background), 16);
            SharedHelpers.startLayout(ColumnKt.Column(Layouts.top, Alignment.start, composer, 0), screen, composer);
            SharedHelpers.startLayout(RowKt.Row(Layouts.start, Alignment.centerVertically, composer, 48), androidx.compose.foundation.layout.c_2.a, composer);
            TextKt.Text(title, null, AppColors.titleColor, ViewModelFactory.sp(20), FontWeight.bold, ViewModelFactory.sp(1), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            Buttons.textButton(Localizer.localize("↻ REFRESH", "↻ 刷新", "↻ تحديث"), onUpdate, null, true, AppColors.primaryColor, 0L, composer, 0, 36);
            composer.endGroup(true);
            // One replaceable group per state, so a change of state replaces the group.
            if (list instanceof GameListData) {
                composer.startReplaceableGroup(-1158290312);
                // DispatchAction kind 0 adds one keyed item per game; a card click runs onSelect.
                LazyDslKt.LazyColumn(androidx.compose.foundation.layout.c_2.a, new DispatchAction(list, 0, onSelect), composer, 0);
                composer.endGroup(false);
            } else if (list instanceof GameList.Failed) {
                composer.startReplaceableGroup(-1158288041);
                showErrorState(((GameList.Failed) list).text, onClick, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1158286522);
                l0.e0_2.a(ModifierCompanion.INSTANCE, AppColors.primaryColor, 4, AppColors.trackColor, 0, (p0.p_2) composer, 0);
                TextKt.Text(Localizer.localize("LOADING...", "加载中...", "جارٍ التحميل..."), null, AppColors.mutedTextColor, ViewModelFactory.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        LayoutOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GameRowRecomposer(list, title, onClick, onSelect, onUpdate, onLaunch, onDownload, modifier2, changed);
        }
    }

    /** The error text with a retry button that runs onClick. */
    public static final void showErrorState(String text, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1702343164);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) != 0x12 || !composer.isSkipping()) {
            SharedHelpers.startLayout(ColumnKt.Column(Layouts.center, Alignment.centerHorizontally, composer, 48), androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 24), composer);
            TextKt.Text(text, null, AppColors.errorColor, ViewModelFactory.sp(14), FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // Defaults 4 and 32: the companion modifier and the dark text colour.
            Buttons.textButton(Localizer.localize("RETRY", "重试", "إعادة المحاولة"), onClick, null, true, AppColors.primaryColor, 0L, composer, 0, 36);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        LayoutOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderRecomposer(text, onClick, changed);
        }
    }
}
