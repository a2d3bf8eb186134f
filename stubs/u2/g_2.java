// Stand-in for Compose's TextAlign under its obfuscated name (3 is Center).
package u2;

public final class g_2 {
    public final int value;

    public g_2(int value) {
        this.value = value;
    }
}
