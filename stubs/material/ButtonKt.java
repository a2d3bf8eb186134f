// Stand-in for Material3's Button/TextButton: emits a Button node with onClick and the enabled
// flag; content (a Function3 of row scope, composer, changed) fills it.
package material;

public final class ButtonKt {
    private ButtonKt() {}

    public static void Button(kotlin.jvm.functions.Function0<?> onClick, b1.o_2 modifier, boolean enabled, Object content, runtime.Composer composer, int changed) {
        node.ComposeNode n = composer.startNode("Button", modifier);
        n.onClick = onClick;
        n.enabled = enabled;
        if (content instanceof kotlin.jvm.functions.Function3 f) {
            f.invoke(null, composer, 0);
        }
        composer.endNode();
    }
}
