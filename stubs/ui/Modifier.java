// Stand-in for Compose UI's Modifier under the name app.gameui uses. It is the leaf of the one
// hierarchy: every element and chain is a ui.Modifier, so it fits each spelling.
package ui;

public interface Modifier extends app.modifier.Modifier, app.ui.UiModifier {
}
