// Stand-in for AndroidX ViewCompat's insets animation setter: setCallback is
// setWindowInsetsAnimationCallback.
package app.view;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewApiHelper {
    private ViewApiHelper() {}

    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
