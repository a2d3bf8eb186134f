// Stand-in for Compose foundation's WindowInsets under its obfuscated name: fixed insets in px.
package a0;

public final class a_2 {
    public final app.layout.Insets insets;

    public a_2(app.layout.Insets insets) {
        this.insets = insets;
    }
}
