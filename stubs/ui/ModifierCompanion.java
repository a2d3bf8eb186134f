// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the gameui name.
package ui;

public interface ModifierCompanion extends app.modifier.Modifier {
    ModifierCompanion INSTANCE = Element.EMPTY;
}
