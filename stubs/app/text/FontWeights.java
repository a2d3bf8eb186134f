// Stand-in for Compose's FontWeight companion under the app.ui.widget name: medium is 500.
package app.text;

public final class FontWeights {
    private FontWeights() {}

    public static final o2.r_2 medium = new o2.r_2(500);
}
