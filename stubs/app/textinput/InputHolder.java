// Stand-in for Compose UI's text input holder: the view the input method serves.
package app.textinput;

public final class InputHolder {
    public final android.view.View view;

    public InputHolder(android.view.View view) {
        this.view = view;
    }
}
