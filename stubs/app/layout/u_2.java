// Stand-in for Compose's applier check under its obfuscated name: A tells whether the applier is
// the node tree this runtime builds.
package app.layout;

public final class u_2 {
    private u_2() {}

    public static boolean A(Object applier) {
        return applier instanceof node.ComposeNode;
    }
}
