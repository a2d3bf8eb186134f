// Stand-in for Compose UI's Alignment.Companion under the app.ui.widget name.
package app.ui;

public final class Alignments {
    private Alignments() {}

    public static final app.modifier.HorizontalAlignment centerHorizontally = ui.Alignment.centerHorizontally;
    public static final app.modifier.HorizontalAlignment centerVertically = ui.Alignment.centerVertically;
}
