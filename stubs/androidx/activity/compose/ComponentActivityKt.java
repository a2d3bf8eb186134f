// Stand-in for androidx.activity.compose's ComponentActivity.setContent: installs a ComposeView
// holding content (a Function2 of composer and changed flags) as the activity's content view.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

public final class ComponentActivityKt {
    private ComponentActivityKt() {}

    public static void setContent(ComponentActivity activity, Object parent, kotlin.jvm.functions.Function2<Object, Object, ?> content) {
        ComposeView view = ComposeView.of(activity);
        if (view == null) {
            view = new ComposeView(activity);
            // The window takes the view directly: the view-tree owners (whose ids live in AAR
            // resources not served here) are not needed by this host.
            activity.getWindow().setContentView(view);
        }
        view.setContent(content);
    }
}
