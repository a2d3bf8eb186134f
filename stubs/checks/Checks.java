// Stand-in for kotlin.jvm.internal.Intrinsics and androidx.core.util.Preconditions.
package checks;

import androidx.core.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static <T> T notNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
