// Stand-in for Compose foundation's PaddingKt under its obfuscated name: e padding(all),
// f padding(horizontal, vertical), g the same with defaults (mask bit 1 horizontal, bit 2
// vertical left at 0), h padding(start, top, end, bottom) with defaults (bits 1, 2, 4, 8).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    private static app.modifier.Modifier padding(b1.o_2 modifier, float start, float top, float end, float bottom) {
        return modifier.then(new ui.Element("padding", start, top, end, bottom));
    }

    public static app.modifier.Modifier e(b1.o_2 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static app.modifier.Modifier f(b1.o_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static app.modifier.Modifier g(b1.o_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0;
        if ((mask & 2) != 0) vertical = 0;
        return f(modifier, horizontal, vertical);
    }

    public static app.modifier.Modifier h(b1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) top = 0;
        if ((mask & 4) != 0) end = 0;
        if ((mask & 8) != 0) bottom = 0;
        return padding(modifier, start, top, end, bottom);
    }
}
