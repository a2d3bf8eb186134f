// Stand-in for Kotlin's ResultKt helpers under the obfuscated name: T is throwOnFailure; and for
// okio's buffer(Sink): j.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static okio.BufferedSink j(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }
}
