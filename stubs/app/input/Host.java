// Stand-in for Compose UI's text input holder: the view the input method serves.
package app.input;

public final class Host {
    public final android.view.View view;

    public Host(android.view.View view) {
        this.view = view;
    }
}
