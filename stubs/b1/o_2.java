// Stand-in for Compose UI's Modifier under its obfuscated name: the root of the one modifier
// hierarchy that every spelling (ui.Modifier, app.ui.UiModifier, app.modifier.Modifier) extends.
package b1;

public interface o_2 {
    /** Modifier.then: this chain followed by other; an empty other leaves this unchanged. */
    default app.modifier.Modifier then(o_2 other) {
        if (other == null || other instanceof ui.ModifierCompanion) return (app.modifier.Modifier) this;
        if (this instanceof ui.ModifierCompanion) return (app.modifier.Modifier) other;
        return new app.modifier.CombinedModifier(this, other);
    }
}
