// Stand-in for Compose UI's node setter type under the app.ui.widget name.
package app.tasks.render;

public interface NodeSetter {
}
