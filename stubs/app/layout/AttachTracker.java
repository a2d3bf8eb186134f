// Stand-in for Compose foundation's WindowInsetsHolder as its disposal reads it: how many
// compositions use the view's insets, and the attach listener to drop when none does.
package app.layout;

public final class AttachTracker {
    public int attachCount;
    public final android.view.View.OnAttachStateChangeListener listener;

    public AttachTracker(int attachCount, android.view.View.OnAttachStateChangeListener listener) {
        this.attachCount = attachCount;
        this.listener = listener;
    }
}
