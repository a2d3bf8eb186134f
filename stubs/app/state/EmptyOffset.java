// Stand-in for Compose's Offset.Unspecified as a value.
package app.state;

public final class EmptyOffset {
    private EmptyOffset() {}

    public static final app.geometry.Offset value = new app.geometry.Offset(app.geometry.Offset.UNSPECIFIED);
}
