// Stand-in for Compose foundation's Arrangement object under the gameui name: start, top, center.
package layout;

public final class Layouts {
    private Layouts() {}

    public static final a0.f start = a0.i.a;
    public static final a0.f top = a0.i.b;
    public static final a0.f center = new a0.f(0, 2);
}
