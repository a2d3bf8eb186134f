// Stand-in for Compose foundation's Arrangement object under the app.ui.widget name.
package app.layout;

public final class Arrangements {
    private Arrangements() {}

    public static final Vertical top = a0.i.b;
}
