// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical under its obfuscated name.
package a0;

public interface d_2 extends app.layout.Cleanup {
}
