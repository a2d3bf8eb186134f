// Stand-in for Kotlin's emptyMap() as the layout code passes it for alignment lines.
package app.collections;

import java.util.Map;

public final class Defaults {
    private Defaults() {}

    public static final Map<Object, Object> EMPTY = java.util.Collections.emptyMap();
}
