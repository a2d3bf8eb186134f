// Stand-in for Compose foundation's FillElement (fillMaxWidth/Height/Size) in the shape the code
// uses: a direction (0 width, 1 height, 2 both) and a fraction.
package androidx.compose.foundation.layout;

public final class FillElement extends ui.Element {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        super("fill", direction, fraction);
        this.direction = direction;
        this.fraction = fraction;
    }
}
