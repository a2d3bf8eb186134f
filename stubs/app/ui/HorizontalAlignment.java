// Stand-in for Compose UI's one-axis Alignment type under the app.ui.widget name; app.modifier.HorizontalAlignment implements it.
package app.ui;

public interface HorizontalAlignment {
}
