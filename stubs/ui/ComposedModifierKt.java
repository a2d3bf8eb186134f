// Stand-in for Compose UI's Modifier materialize: every element here is already concrete, so the
// chain is returned as it is.
package ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}

    public static app.modifier.Modifier materialize(b1.o_2 modifier, runtime.Composer composer) {
        return modifier instanceof app.modifier.Modifier m ? m : Element.EMPTY.then(modifier);
    }
}
