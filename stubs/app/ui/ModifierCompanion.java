// Stand-in for Compose UI's Modifier.Companion under the app.ui name: the same empty modifier.
package app.ui;

public interface ModifierCompanion extends ui.ModifierCompanion {
    ModifierCompanion instance = ui.Element.EMPTY;
}
