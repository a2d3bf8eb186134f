// Stand-in for Compose's Fill draw style.
package app.drawing;

public final class FillStyle extends StyleBase {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {}
}
