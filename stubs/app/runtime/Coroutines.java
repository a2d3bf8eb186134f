// Stand-in for Compose's runtime helpers under the app.ui.widget name; hands on to runtime.Coroutines.
package app.runtime;

public final class Coroutines {
    private Coroutines() {}

    public static void set(Object value, Object setter, runtime.Composer composer) {
        runtime.Coroutines.set(value, setter, composer);
    }

    public static int updateChangedFlags(int flags) {
        return runtime.Coroutines.updateChangedFlags(flags);
    }
}
