// Stand-in for Compose UI's Modifier.Companion under its obfuscated name: b is the empty modifier.
package b1;

public interface l_2 extends ui.ModifierCompanion {
    l_2 b = ui.Element.EMPTY;
}
