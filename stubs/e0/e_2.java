// Stand-in for Compose's RoundedCornerShape(dp) under its obfuscated name: a.
package e0;

public final class e_2 {
    private e_2() {}

    public static app.layout.CornerShape a(float radius) {
        return new app.layout.CornerShape(radius);
    }
}
