// Stand-in for Compose foundation's Arrangement.Vertical under the app.ui.widget name.
package app.layout;

public interface Vertical extends Cleanup {
}
