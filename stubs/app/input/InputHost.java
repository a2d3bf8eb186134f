// Stand-in for Compose UI's text input holder: the view the input method serves.
package app.input;

public final class InputHost {
    public final android.view.View view;

    public InputHost(android.view.View view) {
        this.view = view;
    }
}
