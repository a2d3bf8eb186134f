// Stand-in for Compose UI's node constructor type (ComposeUiNode.Constructor) under the gameui name.
package node;

public interface NodeFactory {
}
