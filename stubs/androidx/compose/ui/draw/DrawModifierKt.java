// Stand-in for Compose UI's DrawModifierKt: drawBehind adds an element that keeps its draw
// callback; the host runs it on a recording draw scope (app.drawing.RecordingDrawScope).
package androidx.compose.ui.draw;

public final class DrawModifierKt {
    private DrawModifierKt() {}

    public static app.modifier.Modifier drawBehind(b1.o_2 modifier, kotlin.jvm.functions.Function1<Object, ?> onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    public static final class DrawBehindElement extends ui.Element {
        public final kotlin.jvm.functions.Function1<Object, ?> onDraw;

        public DrawBehindElement(kotlin.jvm.functions.Function1<Object, ?> onDraw) {
            super("drawBehind", onDraw);
            this.onDraw = onDraw;
        }
    }
}
