// Stand-in for Compose's sp unit helper under the app.ui.widget name.
package app.components;

public final class ViewModelFactory {
    private ViewModelFactory() {}

    public static long toSp(int value) {
        return ui.Colors.textUnit(value);
    }
}
