// Stand-in for Kotlin's ResultKt helpers under the obfuscated name: T is throwOnFailure.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
