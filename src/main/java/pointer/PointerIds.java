package pointer;

/** Pointer id comparison. */
public final class PointerIds {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
