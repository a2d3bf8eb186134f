// Stand-in for Compose's RoundedCornerShape(dp) under the gameui name.
package shape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}

    public static app.layout.CornerShape RoundedCornerShape(float radius) {
        return new app.layout.CornerShape(radius);
    }
}
