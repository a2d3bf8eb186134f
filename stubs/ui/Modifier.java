// Stand-in for Compose UI's Modifier under the name app.gameui uses. app.modifier.Modifier extends it
// and is the leaf: every element and chain is one, so it fits each spelling.
package ui;

public interface Modifier extends app.ui.UiModifier {
}
