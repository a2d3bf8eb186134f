/*
 * Debug and error logging under one fixed tag, so the messages filter together.
 */
package logging;

import android.util.Log;

public final class AppLog {
    private static final String TAG = "Loader";

    private AppLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
