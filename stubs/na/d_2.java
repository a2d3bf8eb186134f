// Stand-in for Compose helpers under this obfuscated name: w is sp (TextUnit), F painterResource,
// l a screen-background modifier drawn in an accent colour (recorded; no pixels are drawn here).
package na;

public final class d_2 {
    private d_2() {}

    public static long w(int value) {
        return ui.Colors.textUnit(value);
    }

    public static resources.Painter F(int resId, p0.p_2 composer) {
        return new resources.Painter(resId);
    }

    public static app.modifier.Modifier l(b1.o_2 modifier, long color, int mask) {
        return modifier.then(new ui.Element("accentBackground", color));
    }
}
