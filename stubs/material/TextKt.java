// Stand-in for Material3's Text: emits a Text node with its text, colour, font size and weight
// (and the modifier, e.g. a clickable). The other spellings (l0.d1_2.b, app.material.Text) hand on here.
package material;

public final class TextKt {
    private TextKt() {}

    public static void Text(String text, b1.o_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        node.ComposeNode n = composer.startNode("Text", modifier);
        n.text = text;
        n.color = color;
        n.fontSize = fontSize;
        n.fontWeight = fontWeight;
        composer.endNode();
    }
}
