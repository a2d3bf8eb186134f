// Stand-in for Compose's runtime helpers under the gameui name: set is Updater.set (hands the value
// to the node setter), updateChangedFlags keeps the changed bits as they are.
package runtime;

public final class Coroutines {
    private Coroutines() {}

    public static void set(Object value, Object setter, Composer composer) {
        composer.apply(value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
