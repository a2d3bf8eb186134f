package app.dialogs;

import kotlin.jvm.functions.Function0;
import app.ui.widget.InfoCardLayout;
import app.ui.widget.LabeledFieldLambda;

import lambdas.ComposableLambda;
import lambdas.ComposeLambdas;

import runtime.Composer;
import runtime.LayoutOwner;

public final class AlertDialogHost {
    private AlertDialogHost() {
    }

    /**
     * A dialog whose content is InfoCardLayout: the optional label, the value text, and the
     * actions. With a subtitle the card stacks title, subtitle and hint buttons; without one it
     * shows hint and title in a row. Bits of defaults: 4 subtitle, 8 onSubtitleClick, 16 label
     * (all null).
     */
    public static final void showAlertDialog(String title, Function0 onTitleClick, String subtitle, Function0 onSubtitleClick, String label, String value, String hint, Function0 onHintClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1848427711);
        String subtitle2 = (defaults & 4) != 0 ? null : subtitle;
        Function0 onSubtitleClick2 = (defaults & 8) != 0 ? null : onSubtitleClick;
        String label2 = (defaults & 16) != 0 ? null : label;
        composer.startNode("Dialog", null);
        ComposableLambda content = ComposeLambdas.rememberComposableLambda(-1217331474, new InfoCardLayout(label2, value, subtitle2 != null, title, onTitleClick, subtitle2, onSubtitleClick2, hint, onHintClick), composer);
        content.invoke(composer, 6);
        composer.endNode();
        LayoutOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledFieldLambda(title, onTitleClick, subtitle2, onSubtitleClick2, label2, value, hint, onHintClick, changed, defaults);
        }
    }
}
