// Stand-in for Compose's PersistentCompositionLocalMap: the composition locals a node records
// (here the host's Context). Every spelling of the map type is this one class.
package runtime;

public final class Locals implements CompositionLocalMap, app.runtime.LocalValues, p0.e1_2 {
    public final android.content.Context context;

    public Locals(android.content.Context context) {
        this.context = context;
    }
}
