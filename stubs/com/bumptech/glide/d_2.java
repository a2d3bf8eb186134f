// Stand-in for Kotlin's ResultKt helpers under the obfuscated name: T is throwOnFailure.
// E is Compose foundation's PointerEvent.isPrecisionPointer (a mouse among the changes), on the
// pointer stand-in.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean E(androidx.compose.ui.input.pointer.PointerEvent event) {
        for (androidx.compose.ui.input.pointer.PointerInputChange change : event.getChanges()) {
            if (change.getType() == androidx.compose.ui.input.pointer.PointerType.Mouse) {
                return true;
            }
        }
        return false;
    }
}
