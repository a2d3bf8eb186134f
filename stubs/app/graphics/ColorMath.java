// Stand-in for Compose's Color.copy(alpha) under the app.ui.widget name.
package app.graphics;

public final class ColorMath {
    private ColorMath() {}

    public static long withAlpha(float alpha, long color) {
        return ui.Colors.withAlpha(alpha, color);
    }
}
