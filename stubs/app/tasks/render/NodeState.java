// Stand-in for Compose UI's placement pass of one node: the node's core and its owner, whose pass
// state's flush gives each child the depth the owner assigned.
package app.tasks.render;

public final class NodeState {
    public final TreeCore tree;
    private final PassOwner owner;

    public NodeState(TreeCore tree, PassOwner owner) {
        this.tree = tree;
        this.owner = owner;
    }

    public PassOwner owner() {
        return owner;
    }

    public static final class PassOwner {
        public final java.util.LinkedHashMap<NodeWrapper, Integer> levels = new java.util.LinkedHashMap<>();

        public PassOwner passState() {
            return this;
        }

        public void flush() {
            levels.forEach((w, level) -> w.tree.state.depth = level);
        }
    }
}
