// Stand-in for Compose UI's ProvidableModifierLocal under its obfuscated name.
package z1;

public final class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }
}
