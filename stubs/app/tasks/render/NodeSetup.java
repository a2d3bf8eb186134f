// Stand-in for Compose UI's ComposeUiNode companion object under the app.ui.widget name.
package app.tasks.render;

public final class NodeSetup {
    private NodeSetup() {}

    public static final Object instance = node.ComposeNode.Constructor;
}
