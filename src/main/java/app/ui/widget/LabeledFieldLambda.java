/*
 * Captures the eight values of one AlertDialogHost.showAlertDialog call, which are three
 * text-and-click pairs plus a label and a value, and repeats that call with the composer when
 * invoked. The flags come from the captured changed value with bit 0 set, passed through
 * Coroutines.updateChangedFlags, and defaults is passed on unchanged. The invoke flags argument is
 * ignored.
 */
package app.ui.widget;

import kotlin.Unit;

import app.dialogs.AlertDialogHost;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

public final class LabeledFieldLambda implements Function2 {
    public final String title;
    public final Function0 onTitleClick;
    public final String subtitle;
    public final Function0 onSubtitleClick;
    public final String label;
    public final String value;
    public final String hint;
    public final Function0 onHintClick;
    public final int changed;
    public final int defaults;
    
    public LabeledFieldLambda(String title, Function0 onTitleClick, String subtitle, Function0 onSubtitleClick, String label, String value, String hint, Function0 onHintClick, int changed, int defaults) {
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.subtitle = subtitle;
        this.onSubtitleClick = onSubtitleClick;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.onHintClick = onHintClick;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Every argument is positional and several share the type String, so the order must match
        // showAlertDialog's parameters; a swap would still compile.
        AlertDialogHost.showAlertDialog(this.title, this.onTitleClick, this.subtitle, this.onSubtitleClick, this.label, this.value, this.hint, this.onHintClick, composer, Coroutines.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
