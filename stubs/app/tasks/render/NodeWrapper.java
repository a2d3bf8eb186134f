// Stand-in for Compose UI's child LayoutNode wrapper: its core, and its level (the place depth).
package app.tasks.render;

public final class NodeWrapper {
    public final TreeCore tree = new TreeCore();

    public int level() {
        return tree.state.depth;
    }
}
