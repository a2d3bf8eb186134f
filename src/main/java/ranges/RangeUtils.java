/*
 * A collapsed range starts and ends at one offset, like a caret.
 */
package ranges;

import richtext.TextSpan;

/** Packed text range checks. */
public final class RangeUtils {
    public static boolean isCollapsed(long range) {
        return TextSpan.start(range) == TextSpan.end(range);
    }
}
