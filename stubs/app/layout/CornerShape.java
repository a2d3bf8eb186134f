// Stand-in for Compose's RoundedCornerShape (one radius for all corners, dp); every spelling of
// the shape (shape.RoundedCornerShapeKt, e0.e_2) is this class.
package app.layout;

public final class CornerShape {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape c && c.radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
