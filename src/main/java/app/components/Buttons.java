package app.components;

import androidx.compose.foundation.a_2;

import app.layout.CornerShape;
import app.modifier.Modifier;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import app.ui.widget.ButtonContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.ButtonKt;
import material.TextKt;

import runtime.Composer;
import runtime.LayoutOwner;

import text.FontWeight;

import theme.AppColors;

public final class Buttons {
    private Buttons() {
    }

    /**
     * A filled button with a rounded (4) container in containerColor and its text in contentColor,
     * both faded when disabled. Bits of defaults: 4 modifier (the companion), 8 enabled (true),
     * 32 contentColor (the dark background, readable on a bright container).
     */
    public static final void textButton(String text, Function0<?> onClick, UiModifier modifier, boolean enabled, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1394203817);
        // text adds 4 when changed and 2 when not, onClick 32 or 16; 0x13 equal to 0x12 means both
        // are unchanged, the only case where the body may be skipped.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        UiModifier modifier2 = modifier;
        boolean enabled2 = enabled;
        long contentColor2 = contentColor;
        if ((dirty & 0x13) != 0x12 || !composer.isSkipping()) {
            if ((defaults & 4) != 0) {
                modifier2 = ModifierCompanion.instance;
            }
            if ((defaults & 8) != 0) {
                enabled2 = true;
            }
            if ((defaults & 32) != 0) {
                contentColor2 = AppColors.background;
            }
            float alpha = enabled2 ? 1.0f : 0.4f;
            Modifier container = a_2.a(modifier2, ui.Colors.withAlpha(alpha, containerColor), new CornerShape(4));
            long textColor = ui.Colors.withAlpha(alpha, contentColor2);
            Function3<Object, Object, Object, Object> content = (rowScope, contentComposer, contentChanged) -> {
                TextKt.Text(text, null, textColor, ViewModelFactory.toSp(14), FontWeight.bold, ViewModelFactory.toSp(1), null, 0L, 0, false, 0, 0, null, (Composer) contentComposer, 0, 0, 0);
                return Unit.INSTANCE;
            };
            ButtonKt.Button(onClick, container, enabled2, content, composer, (dirty >> 3) & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonContentLambda(text, onClick, modifier2, enabled2, containerColor, contentColor2, changed, defaults);
        }
    }
}
