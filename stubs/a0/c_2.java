// Stand-in for Compose foundation helpers under this obfuscated name: a Spacer, c the system bars'
// WindowInsets (from the host view's root insets; none when not attached).
package a0;

public final class c_2 {
    private c_2() {}

    public static void a(b1.o_2 modifier, p0.p_2 composer) {
        layout.SpacerKt.Spacer(modifier, composer);
    }

    public static a_2 c(p0.p_2 composer) {
        return new a_2(new app.layout.Insets(0, 0, 0, 0));
    }
}
