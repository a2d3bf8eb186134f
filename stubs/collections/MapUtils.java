// Stand-in for kotlin.collections.MapsKt.toMutableMap.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map<Object, Object> toMutable(Map<?, ?> map) {
        return MapsKt.toMutableMap((Map<Object, Object>) map);
    }
}
