// Stand-in for Compose's Composer under the app.ui.widget name: the same implementation, with the
// member names those files call.
package app.runtime;

public class UiComposer extends runtime.Composer {
    public LocalValues getCompositionLocalMap() {
        return (LocalValues) currentCompositionLocalMap();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }
}
