// Stand-in for Compose foundation's Spacer under the app.ui.widget name.
package app.layout;

public final class Spacer {
    private Spacer() {}

    public static void spacer(b1.o_2 modifier, runtime.Composer composer) {
        layout.SpacerKt.Spacer(modifier, composer);
    }
}
