// Stand-in for Compose's Constraints accessors over the packed long (see app.constraint.Saver).
package app.unit;

public final class Constraints {
    private Constraints() {}

    private static int wb(long c) {
        return new int[]{13, 15, 16, 18}[(int) (c & 3)];
    }

    private static int bits(long c, int shift, int n) {
        return (int) ((c >>> shift) & ((1L << n) - 1));
    }

    public static int minWidth(long c) {
        return bits(c, 2, wb(c));
    }

    public static int minHeight(long c) {
        return bits(c, 2 + wb(c), 31 - wb(c));
    }

    public static int maxWidth(long c) {
        int v = bits(c, 33, wb(c));
        return v == 0 ? Integer.MAX_VALUE : v - 1;
    }

    public static int maxHeight(long c) {
        int v = bits(c, 33 + wb(c), 31 - wb(c));
        return v == 0 ? Integer.MAX_VALUE : v - 1;
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }
}
