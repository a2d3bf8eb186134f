// Stand-in for Compose's Color and TextUnit packing: a colour is its ARGB in the high 32 bits, a
// text unit is the sp type bit above the float bits.
package ui;

public final class Colors {
    private Colors() {}

    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** copy(alpha): the colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color((argb(color) & 0x00FFFFFF) | (a << 24));
    }

    public static long textUnit(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float spValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
