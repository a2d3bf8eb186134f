// Stand-in for Compose's resource/unit helpers under the gameui name: sp makes a TextUnit,
// painterResource a Painter for a drawable id.
package resources;

public final class ViewModelFactory {
    private ViewModelFactory() {}

    public static long sp(int value) {
        return ui.Colors.textUnit(value);
    }

    public static Painter painterResource(int resId, runtime.Composer composer) {
        return new Painter(resId);
    }
}
