// Stand-in for Compose's ComposablesKt/Updater helpers under their obfuscated name: B is
// currentCompositeKeyHash, P is Updater.set, D is invalidApplier.
package p0;

public final class d_2 {
    private d_2() {}

    public static int B(p_2 composer) {
        return composer.compoundKeyHash;
    }

    public static void P(Object value, a2.i setter, p_2 composer) {
        composer.apply(value, setter);
    }

    public static void D() {
        throw new IllegalStateException("Invalid applier");
    }
}
