// Stand-in for Kotlin's when-mapping table of Compose's Path.Direction (0 CounterClockwise,
// 1 Clockwise): the ordinal of the direction with that code.
package app.support;

public final class Ordinals {
    private Ordinals() {}

    public static int ordinal(int code) {
        if (code < 0 || code > 1) throw new IllegalArgumentException("direction " + code);
        return code;
    }
}
