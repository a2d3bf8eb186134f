// Stand-in for Compose foundation's SizeKt under its obfuscated name: a FillMaxWidth element,
// b fillMaxSize, c fillMaxWidth, d height, g size, j width.
package androidx.compose.foundation.layout;

public final class c_2 {
    private c_2() {}

    public static final FillElement a = new FillElement(0, 1.0f);

    public static app.modifier.Modifier b(b1.o_2 modifier) {
        return modifier.then(new FillElement(2, 1.0f));
    }

    public static app.modifier.Modifier c(b1.o_2 modifier) {
        return modifier.then(a);
    }

    public static app.modifier.Modifier d(b1.o_2 modifier, float height) {
        return modifier.then(new ui.Element("height", height));
    }

    public static app.modifier.Modifier g(b1.o_2 modifier, float size) {
        return modifier.then(new ui.Element("size", size, size));
    }

    public static app.modifier.Modifier j(float width) {
        return new ui.Element("width", width);
    }
}
