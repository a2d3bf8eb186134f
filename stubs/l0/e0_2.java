// Stand-in for Material3's progress indicators under their obfuscated name: a is the circular
// (indeterminate) one, b the linear one whose fraction comes from the progress lambda.
package l0;

public final class e0_2 {
    private e0_2() {}

    public static void a(b1.o_2 modifier, long color, float strokeWidth, long trackColor, int cap, p0.p_2 composer, int changed) {
        node.ComposeNode n = composer.startNode("CircularProgress", modifier);
        n.color = color;
        composer.endNode();
    }

    public static void b(kotlin.jvm.functions.Function0 progress, b1.o_2 modifier, long color, long trackColor, int cap, float gapSize, Object drawStopIndicator, p0.p_2 composer, int changed) {
        node.ComposeNode n = composer.startNode("LinearProgress", modifier);
        n.color = color;
        n.progress = ((Number) progress.invoke()).floatValue();
        composer.endNode();
    }
}
