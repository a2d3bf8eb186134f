// Stand-in for Compose helpers under this obfuscated name: b packs a Size (Size(width, height)),
// p is Modifier.clip(shape).
package com.bumptech.glide;

public final class c_2 {
    private c_2() {}

    public static long b(float width, float height) {
        return app.geometry.PackedOffset.pack(width, height);
    }

    public static app.modifier.Modifier p(b1.o_2 modifier, Object shape) {
        return modifier.then(new ui.Element("clip", shape));
    }
}
