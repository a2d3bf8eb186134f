// Stand-in for Compose UI's node constructor type under its obfuscated name.
package a2;

public interface o_2 {
}
