/*
 * Draws the login form as a composable: a column holding the title, the key field, a row with the
 * remember-me toggle and its label, a row with paste and clear, the login button and, only while
 * loading, extra widgets with a status line. It keeps no state; every value comes in as a
 * parameter and every edit leaves through a callback, so the caller owns key, remember and
 * loading. While loading is true the field and all three buttons are disabled. The restart group
 * lets the runtime skip the body or rerun this function alone.
 */
package org.lorveza.loader.ui.view;

import app.components.Buttons;
import kotlin.jvm.functions.Function1;
import app.ui.widget.InvertingCallback;

import kotlin.jvm.functions.Function0;

import helpers.SharedHelpers;

import i18n.Localizer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.ColumnKt;
import layout.Layouts;
import layout.RowKt;

import material.TextFieldKt;
import material.TextKt;

import resources.ViewModelFactory;

import runtime.Composer;
import runtime.Coroutines;
import runtime.LayoutOwner;

import text.FontWeight;

import theme.AppColors;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class LoginScreenKt {
    /**
     * The login screen: the title, the key field, remember-me (the image toggle and its clickable
     * label), paste, clear and login buttons, and loading while the licence check answers (the
     * field and login are disabled meanwhile).
     */
    public static final void LoginScreen(String key, boolean remember, boolean loading, Function1 onKeyChange, Function1 onRememberChange, Function0 onPaste, Function0 onClear, Function0 onLogin, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(key, "key");
        // This group brackets the whole body and is closed by endRestartGroup whether the body ran
        // or was skipped.
        composer.startRestartGroup(1393725087);
        // key adds 4 or 2, remember 32 or 16, loading 256 or 128; the body may be skipped only
        // when all three are unchanged.
        int dirty = changed | (composer.changed(key) ? 4 : 2) | (composer.changed(remember) ? 32 : 16) | (composer.changed(loading) ? 256 : 128);
        Modifier modifier2 = modifier;
        // Mask 0x93 checks the force bit 1 and the unchanged bits 2, 16 and 128. With changed 0
        // and nothing changed, dirty is 0x92 and the body may skip; a new key gives 4 instead of
        // 2, so the masked value is 0x90 and it runs; a forced call adds bit 1, giving 0x93.
        if ((dirty & 0x93) != 0x92 || !composer.isSkipping()) {
            // A null modifier means the companion default; the resolved value is also what the
            // restart block reuses.
            if (modifier2 == null) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            Modifier screen = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(modifier2), AppColors.background), 24);
            SharedHelpers.startLayout(ColumnKt.Column(Layouts.center, Alignment.centerHorizontally, composer, 48), screen, composer);
            TextKt.Text(Localizer.localize("LOADER LOGIN", "登录", "تسجيل الدخول"), null, AppColors.titleColor, ViewModelFactory.sp(22), FontWeight.bold, ViewModelFactory.sp(1), null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // The field is enabled only when not loading, so the key cannot be edited while a
            // check runs.
            TextFieldKt.TextField(key, onKeyChange, androidx.compose.foundation.layout.c_2.a, !loading, Localizer.localize("Key or email", "密钥或邮箱", "المفتاح أو البريد الإلكتروني"), composer, 0);
            SharedHelpers.startLayout(RowKt.Row(Layouts.start, Alignment.centerVertically, composer, 48), androidx.compose.foundation.layout.c_2.a, composer);
            com.bumptech.glide.c_2.c(remember, onRememberChange, "", null, composer, 0);
            // The label is clickable through an InvertingCallback built from onRememberChange and
            // the current value, so it reports through the same callback as the toggle.
            TextKt.Text(Localizer.localize("Remember me", "记住我", "تذكرني"), androidx.compose.foundation.a_2.d(ModifierCompanion.INSTANCE, false, null, new InvertingCallback(onRememberChange, remember), 1), AppColors.labelColor, ViewModelFactory.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // Closes the remember-me row; each startLayout here is paired with one endGroup(true),
            // the outer column closing last.
            composer.endGroup(true);
            SharedHelpers.startLayout(RowKt.Row(Layouts.center, Alignment.centerVertically, composer, 48), androidx.compose.foundation.layout.c_2.a, composer);
            // Defaults 36: the companion modifier and the dark text colour.
            Buttons.textButton(Localizer.localize("PASTE", "粘贴", "لصق"), onPaste, null, !loading, AppColors.secondaryColor, AppColors.textColor, composer, 0, 4);
            Buttons.textButton(Localizer.localize("CLEAR", "清除", "مسح"), onClear, null, !loading, AppColors.secondaryColor, AppColors.textColor, composer, 0, 4);
            composer.endGroup(true);
            // Login stands alone under the paste and clear row, directly in the column.
            Buttons.textButton(Localizer.localize("LOGIN", "登录系统", "دخول"), onLogin, null, !loading, AppColors.primaryColor, 0L, composer, 0, 36);
            // Both branches open a replaceable group with its own key, the else one empty, so the
            // loading widgets are inserted and removed as one unit without disturbing the slots
            // around them.
            if (loading) {
                composer.startReplaceableGroup(-2032449381);
                l0.e0_2.a(ModifierCompanion.INSTANCE, AppColors.primaryColor, 4, AppColors.trackColor, 0, (p0.p_2) composer, 0);
                TextKt.Text(Localizer.localize("Checking the key...", "正在验证密钥...", "جارٍ التحقق من المفتاح..."), null, AppColors.mutedTextColor, ViewModelFactory.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2032443317);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in the body can trigger a rerun; otherwise
        // the block lets the runtime call LoginScreen again with the same arguments.
        LayoutOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                // changed has its lowest bit, the one the 0x93 mask tests, set before
                // updateChangedFlags; modifier3 is the already resolved modifier.
                LoginScreen(key, remember, loading, onKeyChange, onRememberChange, onPaste, onClear, onLogin, modifier3, (Composer) c, Coroutines.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
