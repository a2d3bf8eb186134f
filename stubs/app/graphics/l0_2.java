// Stand-in for Compose's RectangleShape holder under its obfuscated name.
package app.graphics;

public final class l0_2 {
    private l0_2() {}

    public static final Object a = new ui.Element("RectangleShape");
}
