// Stand-in for Material3's TextField: emits a TextField node showing value (and its label) whose
// onValueChange the host's type calls.
package material;

public final class TextFieldKt {
    private TextFieldKt() {}

    @SuppressWarnings("unchecked")
    public static void TextField(String value, kotlin.jvm.functions.Function1<?, ?> onValueChange, b1.o_2 modifier, boolean enabled, String label, runtime.Composer composer, int changed) {
        node.ComposeNode n = composer.startNode("TextField", modifier);
        n.text = value;
        n.label = label;
        n.enabled = enabled;
        n.onValueChange = (kotlin.jvm.functions.Function1<Object, ?>) onValueChange;
        composer.endNode();
    }
}
