// Stand-in for Compose UI's Modifier materialize under the app.ui.widget name.
package app.ui;

public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static app.modifier.Modifier materialize(b1.o_2 modifier, runtime.Composer composer) {
        return ui.ComposedModifierKt.materialize(modifier, composer);
    }
}
