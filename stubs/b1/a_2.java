// Stand-in for Compose UI's ComposedModifierKt under its obfuscated name: c materialize (the
// elements here need no composition), a then.
package b1;

public final class a_2 {
    private a_2() {}

    public static app.modifier.Modifier c(o_2 modifier, p0.p_2 composer) {
        return ui.ComposedModifierKt.materialize(modifier, composer);
    }

    public static app.modifier.Modifier a(o_2 modifier, o_2 other) {
        return modifier.then(other);
    }
}
