// Stand-in for Compose foundation's Arrangement object under its obfuscated name: a Start,
// b Top, d SpaceBetween.
package a0;

public final class i {
    private i() {}

    public static final f a = new f(0, 0);
    public static final f b = a;
    public static final f d = new f(0, 3);
}
