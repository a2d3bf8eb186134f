package units;

/** A unit value packed in a long: the type in bits 32-39, the float's bits in the low 32. */
public final class UnitValues {
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
