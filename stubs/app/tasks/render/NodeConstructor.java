// Stand-in for Compose UI's node constructor type under the app.ui.widget name.
package app.tasks.render;

public interface NodeConstructor {
}
