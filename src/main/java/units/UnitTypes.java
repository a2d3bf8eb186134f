package units;

/** Unit types of a packed unit value: 0 none, 0x1_0000_0000 sp, 0x2_0000_0000 em. */
public final class UnitTypes {
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
