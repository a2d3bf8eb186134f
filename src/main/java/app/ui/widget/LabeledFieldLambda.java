package app.ui.widget;

import kotlin.Unit;

import app.dialogs.AlertDialogHost;

import app.functions.Action;

import app.functions.BiCallback;

import app.runtime.UiComposer;

import app.runtime.Coroutines;

/**
 * Calls AlertDialogHost.showAlertDialog again with the captured texts and actions.
 */
public final class LabeledFieldLambda implements BiCallback {
    public final String title;
    public final Action onTitleClick;
    public final String subtitle;
    public final Action onSubtitleClick;
    public final String label;
    public final String value;
    public final String hint;
    public final Action onHintClick;
    public final int changed;
    public final int defaults;
    
    public LabeledFieldLambda(String title, Action onTitleClick, String subtitle, Action onSubtitleClick, String label, String value, String hint, Action onHintClick, int changed, int defaults) {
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
        // The arguments are positional, so swapping two of the Strings or two of the Actions still
        // compiles and misplaces them in the dialog. Bit 0 of changed is forced on before
        // forwarding.
        AlertDialogHost.showAlertDialog(this.title, this.onTitleClick, this.subtitle, this.onSubtitleClick, this.label, this.value, this.hint, this.onHintClick, composer, Coroutines.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
