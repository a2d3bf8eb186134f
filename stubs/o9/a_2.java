// Stand-in for helpers under this obfuscated name: z Compose's
// FontWeight.Bold, L rememberScrollState, W Modifier.verticalScroll(state).
package o9;

public final class a_2 {
    private a_2() {}

    public static o2.r_2 z() {
        return text.FontWeight.bold;
    }

    public static Object L(p0.p_2 composer) {
        Object state = composer.rememberedValue();
        if (state == p0.l_2.a) {
            state = app.runtime.StateFactory.mutableStateOf(0, app.runtime.StatePolicy.defaultPolicy);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static app.modifier.Modifier W(b1.o_2 modifier, Object scrollState) {
        return modifier.then(new ui.Element("verticalScroll", scrollState));
    }
}
