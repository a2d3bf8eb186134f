// Stand-in for Compose UI's one-axis Alignment type under the obfuscated(vertical) name; app.modifier.HorizontalAlignment implements it.
package b1;

public interface f {
}
