// Stand-in for Compose's Color helpers under the gameui name: withAlpha is Color.copy(alpha);
// warning is the amber the alert label uses.
package graphics;

public final class GraphicsColors {
    private GraphicsColors() {}

    public static final long warning = ui.Colors.color(0xFFFFB300);

    public static long withAlpha(float alpha, long color) {
        return ui.Colors.withAlpha(alpha, color);
    }
}
