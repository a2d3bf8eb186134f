// Stand-in for Kotlin's collection helpers under their obfuscated name: f is listOf(vararg).
package x8;

import java.util.List;

public final class m_2 {
    private m_2() {}

    public static <T> List<T> f(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
