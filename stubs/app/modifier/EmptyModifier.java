// Stand-in for Compose UI's empty Modifier under the name app.layout uses.
package app.modifier;

public final class EmptyModifier {
    private EmptyModifier() {}

    public static final Modifier INSTANCE = ui.Element.EMPTY;
}
