// Stand-in for Compose's inlined node helpers under the gameui name: setCompositeKeyHash remembers
// the hash and hands it to the node's setter; concat is Kotlin's string concatenation.
package helpers;

public final class SharedHelpers {
    private SharedHelpers() {}

    public static void setCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
