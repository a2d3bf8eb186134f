// Stand-in for a Compose UI holder of a view and the coroutine scope it works in (as the text
// input service keeps them).
package app.tasks.render;

public class Wrapper {
    public final Object view;
    public final Object scope;

    public Wrapper(Object view, Object scope) {
        this.view = view;
        this.scope = scope;
    }
}
