// Stand-in for Compose's DrawScope under the app.ui.widget name.
package app.drawing;

public interface DrawingScope extends DrawScope {
}
