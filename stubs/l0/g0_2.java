// Stand-in for Material3's TextButton under its obfuscated name. The screen calls it with a null
// modifier, the mark of a call whose defaults were left in place: enabled then defaults to true.
package l0;

public final class g0_2 {
    private g0_2() {}

    public static void c(kotlin.jvm.functions.Function0 onClick, b1.o_2 modifier, boolean enabled, Object shape, Object colors, Object content, p0.p_2 composer, int changed) {
        material.ButtonKt.Button(onClick, modifier, modifier == null || enabled, content, composer, changed);
    }
}
