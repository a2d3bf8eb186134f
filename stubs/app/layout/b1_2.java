// Stand-in for Compose foundation's ModifierLocalConsumedWindowInsets under its obfuscated name.
package app.layout;

public final class b1_2 {
    private b1_2() {}

    public static final z1.g_2 a = new z1.g_2("ConsumedWindowInsets");
}
