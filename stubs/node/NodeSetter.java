// Stand-in for Compose UI's node setter lambdas (ComposeUiNode.SetX) under the gameui name.
package node;

public interface NodeSetter {
}
