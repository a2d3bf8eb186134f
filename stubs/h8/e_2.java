// Stand-in for the app's bundled logger under its obfuscated name: q info, u warning, l error.
package h8;

import android.util.Log;

import java.util.Arrays;

public final class e_2 {
    private static final String TAG = "Loader";

    private e_2() {}

    public static void q(Object... args) {
        Log.i(TAG, Arrays.toString(args));
    }

    public static void u(Object... args) {
        Log.w(TAG, Arrays.toString(args));
    }

    public static void l(Object... args) {
        Log.e(TAG, Arrays.toString(args));
    }
}
