// Stand-in for a Compose UI node with an attach token, and the root it attaches to.
package app.tasks.render;

public final class TreeNode {
    public final Object token;
    private final Root root;

    public TreeNode(Root root, Object token) {
        this.root = root;
        this.token = token;
    }

    public Root root() {
        return root;
    }

    public static final class Root {
        public final java.util.ArrayList<Object> attached = new java.util.ArrayList<>();

        public void attach(Object token) {
            attached.add(token);
        }
    }
}
