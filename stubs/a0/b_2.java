// Stand-in for Compose foundation's Arrangement.Vertical under its obfuscated name.
package a0;

public interface b_2 extends app.layout.Cleanup {
}
