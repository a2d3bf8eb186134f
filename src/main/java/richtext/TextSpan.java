/*
 * Static helpers decode a packed range from a bare long; an instance keeps one packed value and
 * prints it the same way.
 */
package richtext;

/** A text range packed in a long: start in the high 32 bits, end in the low. */
public final class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        // The shift brings the high half down and the int cast keeps it; e.g. (5L << 32) | 2 gives
        // start 5 and end 2.
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /**
     * lower and upper ignore direction: for start 5, end 2 they give 2 and 5, and isReversed is
     * true.
     */
    public static int lower(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int upper(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean isReversed(long packed) {
        return start(packed) > end(packed);
    }

    public static String describe(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
