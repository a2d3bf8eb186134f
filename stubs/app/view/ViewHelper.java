// Stand-in for AndroidX ViewCompat's insets listener setter: setCallback is
// setOnApplyWindowInsetsListener. cachedField is ViewCompat's reflective field, unused here.
package app.view;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {}

    public static java.lang.reflect.Field cachedField;

    public static void setCallback(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
