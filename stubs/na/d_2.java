// Stand-in for Compose helpers under this obfuscated name: w is sp (TextUnit), F painterResource.
package na;

public final class d_2 {
    private d_2() {}

    public static long w(int value) {
        return ui.Colors.textUnit(value);
    }

    public static resources.Painter F(int resId, p0.p_2 composer) {
        return new resources.Painter(resId);
    }
}
