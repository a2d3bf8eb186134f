// Stand-in for helpers under this obfuscated name: b packs a Size (Size(width, height)), p is
// Compose's Modifier.clip(shape), Q is the image loader's isHardware check for a bitmap config;
// c is the app's image toggle (app.components.ImageToggle), handed on.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.os.Build;

public final class c_2 {
    public static long b(float width, float height) {
        return app.geometry.PackedOffset.pack(width, height);
    }

    public static app.modifier.Modifier p(b1.o_2 modifier, Object shape) {
        return modifier.then(new ui.Element("clip", shape));
    }

    public static void c(boolean enabled, kotlin.jvm.functions.Function1 onChange, String imageUrl, app.ui.UiModifier modifier, runtime.Composer composer, int changed) {
        app.components.ImageToggle.imageToggle(enabled, onChange, imageUrl, modifier, composer, changed);
    }

    /** True for the hardware bitmap config (API 26 and later). */
    public static boolean Q(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
