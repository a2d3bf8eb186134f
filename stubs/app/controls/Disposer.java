// Stand-in for a handle that is disposed once.
package app.controls;

public final class Disposer {
    public boolean disposed;
}
