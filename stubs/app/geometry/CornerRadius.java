// Stand-in for Compose's CornerRadius packing (x high, y low, as float bits).
package app.geometry;

public final class CornerRadius {
    private CornerRadius() {}

    public static float x(long radius) {
        return PackedOffset.x(radius);
    }

    public static float y(long radius) {
        return PackedOffset.y(radius);
    }
}
