// Stand-in for Compose foundation's BorderModifierNodeElement in the three-argument form the code
// calls: width, brush and shape.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends ui.Element {
    public final float width;
    public final app.graphics.Brush brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, app.graphics.Brush brush, Object shape) {
        super("border", width, brush, shape);
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
