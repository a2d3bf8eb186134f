// Stand-in for Compose's Shape under the app.ui.widget name.
package app.shapes;

public interface OutlineShape {
}
