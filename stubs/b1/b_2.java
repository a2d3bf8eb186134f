// Stand-in for Compose UI's Alignment.Companion under its obfuscated name: d TopStart,
// m Top, n CenterVertically, o Start, p CenterHorizontally.
package b1;

import app.modifier.HorizontalAlignment;

public final class b_2 {
    private b_2() {}

    public static final ui.Alignment d = ui.Alignment.topStart;
    public static final HorizontalAlignment m = ui.Alignment.top;
    public static final HorizontalAlignment n = ui.Alignment.centerVertically;
    public static final HorizontalAlignment o = ui.Alignment.start;
    public static final HorizontalAlignment p = ui.Alignment.centerHorizontally;
}
