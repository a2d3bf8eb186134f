// Stand-in for Compose's DisposableEffectResult: run is its dispose.
package app.runtime;

public interface DisposableResult {
    void run();
}
