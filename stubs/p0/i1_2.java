// Stand-in for Compose's RecomposeScopeImpl under its obfuscated name: d is the restart lambda.
package p0;

public final class i1_2 extends runtime.LayoutOwner {
    public Object d;
}
