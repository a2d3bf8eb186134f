package com.bumptech.glide;

import android.graphics.Bitmap;
import android.os.Build;

/** Shared helpers under an obfuscated name. */
public final class c_2 {
    /** True for the hardware bitmap config (API 26 and later). */
    public static boolean Q(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
