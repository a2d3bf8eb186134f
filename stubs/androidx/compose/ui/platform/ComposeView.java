// Stand-in for Compose UI's ComposeView: the host that owns a composition and its node tree. It
// composes its content at once, recomposes when a state the content read is written (at once on
// the main thread, else posted to it), and offers what tests and the launcher need: find a node by
// text, click it, type into a text field, and dump the tree as indented text. No pixels.
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import node.ComposeNode;

public class ComposeView extends View {
    public final p0.p_2 composer = new p0.p_2();
    private kotlin.jvm.functions.Function2<Object, Object, ?> content;
    private boolean composing;
    private boolean dirty;
    private boolean posted;

    public ComposeView(Context context) {
        super(context);
        composer.locals = new runtime.Locals(context);
        composer.invalidator = this::requestRecompose;
    }

    public void setContent(kotlin.jvm.functions.Function2<Object, Object, ?> content) {
        this.content = content;
        recompose();
    }

    private void requestRecompose() {
        if (composing) {
            dirty = true;
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            recompose();
        } else if (!posted) {
            posted = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                posted = false;
                recompose();
            });
        }
    }

    private void recompose() {
        if (content == null) return;
        int rounds = 0;
        do {
            dirty = false;
            composing = true;
            try {
                composer.compose(content);
            } finally {
                composing = false;
            }
        } while (dirty && ++rounds < 20);
    }

    public ComposeNode getRoot() {
        return composer.root;
    }

    public ArrayList<ComposeNode> findAll(String text) {
        ArrayList<ComposeNode> found = new ArrayList<>();
        composer.root.collect(text, found);
        return found;
    }

    /** The first node showing exactly this text, or null. */
    public ComposeNode find(String text) {
        ArrayList<ComposeNode> found = findAll(text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the node showing text (or its nearest clickable ancestor); false if disabled. */
    public boolean click(String text) {
        ComposeNode node = find(text);
        if (node == null) throw new IllegalArgumentException("No node shows \"" + text + "\"\n" + dump());
        for (ComposeNode n = node; n != null; n = n.parent) {
            ComposeNode.ClickInfo click = n.click();
            if (click != null) {
                if (!click.enabled()) return false;
                click.onClick().invoke();
                return true;
            }
        }
        throw new IllegalArgumentException("Nothing clickable around \"" + text + "\"");
    }

    /** Types value into the text field showing text (its value or label): calls onValueChange. */
    @SuppressWarnings("unchecked")
    public void type(String text, String value) {
        ComposeNode node = find(text);
        for (ComposeNode n = node; n != null; n = n.parent) {
            if (n.onValueChange != null) {
                n.onValueChange.invoke(value);
                return;
            }
        }
        throw new IllegalArgumentException("No text field shows \"" + text + "\"");
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        for (ComposeNode child : composer.root.children) child.dump(out, 0);
        return out.toString();
    }

    /** The ComposeView an activity's setContent installed, or null. */
    public static ComposeView of(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static ComposeView find(View view) {
        if (view instanceof ComposeView compose) return compose;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
