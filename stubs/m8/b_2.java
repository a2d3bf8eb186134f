// Stand-in for Compose's inlined set-compound-key-hash helper under its obfuscated name.
package m8;

public final class b_2 {
    private b_2() {}

    public static void u(int hash, p0.p_2 composer, int value, a2.i setter) {
        helpers.SharedHelpers.setCompositeKeyHash(hash, composer, value, setter);
    }
}
