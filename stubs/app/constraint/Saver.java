// Stand-in for Compose's Constraints packing (Constraints(...) and its helpers). A constraints
// value is one long: 2 focus bits choose how the remaining 62 bits split between width and height
// (13/18, 15/16, 16/15 or 18/13 bits per value); each max is stored plus one, 0 meaning infinity.
package app.constraint;

public final class Saver {
    private Saver() {}

    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & 3)];
    }

    /** The largest size the other dimension may have when one dimension needs size. */
    public static int maxAllowedForSize(int size) {
        if (size < 8191) return 262142;
        if (size < 32767) return 65534;
        if (size < 65535) return 32766;
        if (size < 262143) return 8190;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    private static int bitsFor(int value) {
        if (value < 8191) return 13;
        if (value < 32767) return 15;
        if (value < 65535) return 16;
        if (value < 262143) return 18;
        throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthNeed = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightNeed = bitsFor(maxHeight == INFINITY ? minHeight : maxHeight);
        int focus = -1;
        for (int f = 0; f < 4; f++) {
            if (WIDTH_BITS[f] >= widthNeed && 31 - WIDTH_BITS[f] >= heightNeed) {
                focus = f;
                break;
            }
        }
        if (focus < 0) throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        int wb = WIDTH_BITS[focus];
        int hb = 31 - wb;
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1L;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1L;
        return focus | ((long) minWidth << 2) | ((long) minHeight << (2 + wb)) | (maxW << (2 + wb + hb)) | (maxH << (2 + 2 * wb + hb));
    }

    /** Constraints with zero minimums; mask bit 8 takes maxHeight from first, bit 2 maxWidth from second, others are infinite. */
    public static long constraintsWithDefaults(int first, int second, int mask) {
        return constraints(0, (mask & 2) != 0 ? second : INFINITY, 0, (mask & 8) != 0 ? first : INFINITY);
    }

    static int field(long c, int shift, int bits) {
        return (int) ((c >>> shift) & ((1L << bits) - 1));
    }
}
