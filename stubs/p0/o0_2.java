// Stand-in for Compose's Composer.Empty marker type under its obfuscated name.
package p0;

public final class o0_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
