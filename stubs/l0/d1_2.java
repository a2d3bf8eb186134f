// Stand-in for Material3's TextKt under its obfuscated name: b is Text.
package l0;

public final class d1_2 {
    private d1_2() {}

    public static void b(String text, b1.o_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, p0.p_2 composer,
            int changed, int changed1, int defaults) {
        // Hands every argument unchanged to the material.TextKt.Text stub.
        material.TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
