// Stand-in for Compose's Brush as drawRect-with-stroke receives it.
package app.graphics;

public abstract class PaintBrush extends Brush {
}
