// Stand-in for androidx.core.view.ViewCompat's cached reflective field (unset until looked up).
package views;

import java.lang.reflect.Field;

public final class ViewHelper {
    public static Field cachedField;
}
