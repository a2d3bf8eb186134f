// Stand-in for a holder of a state that is reset to EmptyOffset.
package app.state;

public final class MutableStateHolder {
    public final app.runtime.MutableState state;

    public MutableStateHolder(app.runtime.MutableState state) {
        this.state = state;
    }
}
