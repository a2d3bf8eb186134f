// Stand-in for Compose's CompositionLocalMap under its obfuscated name.
package p0;

public interface e1_2 {
}
