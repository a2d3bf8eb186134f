// Stand-in for Compose UI's node setter type under its obfuscated name.
package a2;

public interface i {
}
