// Stand-in for Compose's CompositionLocalMap under the app.ui.widget name.
package app.runtime;

public interface LocalValues {
}
