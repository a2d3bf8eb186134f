// Stand-in for Compose's Color.copy(alpha) under its obfuscated name: b.
package i1;

public final class u_2 {
    private u_2() {}

    public static long b(float alpha, long color) {
        return ui.Colors.withAlpha(alpha, color);
    }
}
