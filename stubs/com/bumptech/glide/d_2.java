// Stand-in for served helpers under an obfuscated name:
// b is Compose's TextRange(start, end) packing, E is PointerEvent.isPrecisionPointer (a mouse
// among the changes), i is Modifier.border(width, color).
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static boolean E(androidx.compose.ui.input.pointer.PointerEvent event) {
        for (androidx.compose.ui.input.pointer.PointerInputChange change : event.getChanges()) {
            if (change.getType() == androidx.compose.ui.input.pointer.PointerType.Mouse) {
                return true;
            }
        }
        return false;
    }

    public static app.modifier.Modifier i(b1.o_2 modifier, float width, long color) {
        return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(width, new app.graphics.SolidFill(color), app.graphics.l0_2.a));
    }
}
