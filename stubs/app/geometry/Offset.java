// Stand-in for Compose's Offset value class: its packed value; the unspecified marker is
// 0x7FC00000_7FC00000 (NaN, NaN).
package app.geometry;

public final class Offset {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPackedValue() {
        return packedValue;
    }

    public static boolean isUnspecified(long packedValue) {
        return Float.isNaN(PackedOffset.x(packedValue)) || Float.isNaN(PackedOffset.y(packedValue));
    }
}
