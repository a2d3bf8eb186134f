// Stand-in for Compose UI's LayoutNode core as RenderTask reads it: layout state, the pending
// measure request, the node with its children, and the depth.
package app.tasks.render;

public final class TreeCore {
    public final LayoutState state = new LayoutState();
    public Pending pending;
    public final TreeList node = new TreeList();
    public int depth;

    public static final class Pending {
        public boolean flag;
    }
}
