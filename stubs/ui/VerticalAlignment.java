// Stand-in for Compose UI's one-axis Alignment type under the gameui name; app.modifier.HorizontalAlignment implements it.
package ui;

public interface VerticalAlignment {
}
