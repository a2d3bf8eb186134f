// Stand-in for helpers under this obfuscated name: T is Kotlin's throwOnFailure, w Kotlin's
// KClass.java, i Compose's Modifier.border(width, color).
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Class<?> w(app.lang.KotlinClass kclass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kclass.kclass);
    }

    public static app.modifier.Modifier i(b1.o_2 modifier, float width, long color) {
        return modifier.then(new androidx.compose.foundation.BorderModifierNodeElement(width, new app.graphics.SolidFill(color), app.graphics.l0_2.a));
    }
}
