// Stand-in for Kotlin's collection helpers under their obfuscated name: l is
// Iterable.contains(element).
package x8;

public final class l_2 {
    private l_2() {}

    public static <T> boolean l(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
