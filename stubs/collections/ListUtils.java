// Stand-in for kotlin.collections.CollectionsKt.joinTo (one item a line, at most limit items).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    public static StringBuilder joinTo(List<?> list, StringBuilder buffer, Function1 transform, int limit) {
        return CollectionsKt.joinTo(list, buffer, "\n", "", "", limit, "...", transform);
    }
}
