// Stand-in for Compose UI's one-axis Alignment type under the obfuscated(horizontal) name; app.modifier.HorizontalAlignment implements it.
package b1;

public interface e_2 {
}
