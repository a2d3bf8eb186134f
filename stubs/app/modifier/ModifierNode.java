// Stand-in for Compose UI's Modifier.Node marker.
package app.modifier;

public interface ModifierNode {
}
