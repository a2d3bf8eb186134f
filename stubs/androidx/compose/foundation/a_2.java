// Stand-in for Compose foundation's BackgroundKt/ClickableKt under its obfuscated name:
// a background(color, shape), b background(color), d clickable (mask bit 1 leaves enabled at
// its default, true).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    public static app.modifier.Modifier a(b1.o_2 modifier, long color, Object shape) {
        return modifier.then(new ui.Element("background", color, shape));
    }

    public static app.modifier.Modifier b(b1.o_2 modifier, long color) {
        return a(modifier, color, app.graphics.l0_2.a);
    }

    public static app.modifier.Modifier d(b1.o_2 modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        if ((mask & 1) != 0) enabled = true;
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
