// Stand-in for Compose UI's ComposeUiNode.Companion under its obfuscated name. Methods: a the
// constructor, b set-compound-key-hash, c set-measure-policy, d set-modifier, e set-locals.
// Fields: b the constructor, c set-modifier, d set-locals, e set-measure-policy, f set-hash.
package a2;

import node.ComposeNodeSetters;

public final class j_2 {
    private j_2() {}

    public static final o_2 b = ComposeNodeSetters.Constructor;
    public static final i c = ComposeNodeSetters.SetModifier;
    public static final i d = ComposeNodeSetters.SetCompositionLocalMap;
    public static final i e = ComposeNodeSetters.SetMeasurePolicy;
    public static final i f = ComposeNodeSetters.SetCompositeKeyHash;

    public static o_2 a() {
        return b;
    }

    public static i b() {
        return f;
    }

    public static i c() {
        return e;
    }

    public static i d() {
        return c;
    }

    public static i e() {
        return d;
    }
}
