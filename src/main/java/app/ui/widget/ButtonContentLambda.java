/*
 * Captures every argument of one Buttons.textButton call and makes that call again whenever it is
 * invoked with a composer. The flags argument passed to invoke is not read. Instead, the stored
 * changed value goes through Coroutines.updateChangedFlags.
 */
package app.ui.widget;

import app.ui.UiModifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.components.Buttons;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

public final class ButtonContentLambda implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final boolean enabled;
    public final String text;
    public final UiModifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonContentLambda(String text, Function0 onClick, UiModifier modifier, boolean enabled, long containerColor, long contentColor, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Setting bit 0 makes the forwarded value differ from the captured one even when changed
        // is 0: 0 becomes 1 and 4 becomes 5 before updateChangedFlags runs.
        int updateChangedFlags = Coroutines.updateChangedFlags(this.changed | 1);
        Buttons.textButton(this.text, this.onClick, this.modifier, this.enabled, this.containerColor, this.contentColor, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
