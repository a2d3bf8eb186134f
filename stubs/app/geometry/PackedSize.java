// Stand-in for Compose's Size packing (same layout as Offset: width high, height low).
package app.geometry;

public final class PackedSize {
    private PackedSize() {}

    public static float width(long size) {
        return PackedOffset.x(size);
    }

    public static float height(long size) {
        return PackedOffset.y(size);
    }
}
