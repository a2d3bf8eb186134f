// Stand-in for Kotlin's collection helpers under their obfuscated name: i is
// collectionSizeOrDefault(10).
package x8;

public final class n_2 {
    private n_2() {}

    public static int i(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
