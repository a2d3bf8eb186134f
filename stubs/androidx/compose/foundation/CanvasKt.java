// Stand-in for Compose foundation's Canvas: a Canvas node whose modifier draws onDraw behind it.
package androidx.compose.foundation;

public final class CanvasKt {
    private CanvasKt() {}

    public static void Canvas(b1.o_2 modifier, kotlin.jvm.functions.Function1<Object, ?> onDraw, runtime.Composer composer, int changed) {
        composer.startNode("Canvas", androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw));
        composer.endNode();
    }
}
