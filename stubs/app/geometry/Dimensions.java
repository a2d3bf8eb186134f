// Stand-in for Compose's Size accessors under the app.ui.widget name: x is width, y is height.
package app.geometry;

public final class Dimensions {
    private Dimensions() {}

    public static float getX(long size) {
        return PackedOffset.x(size);
    }

    public static float getY(long size) {
        return PackedOffset.y(size);
    }
}
