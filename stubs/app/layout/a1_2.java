// Stand-in for Compose foundation's insets-padding modifier element under its obfuscated name
// (kind 0 is windowInsetsPadding).
package app.layout;

public final class a1_2 extends ui.Element {
    public a1_2(int kind, a0.a_2 insets) {
        super("insetsPadding", kind, insets.insets);
    }
}
