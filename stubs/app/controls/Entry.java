// Stand-in for a toggle holder: the state it flips.
package app.controls;

public final class Entry {
    public final app.runtime.MutableState state;

    public Entry(app.runtime.MutableState state) {
        this.state = state;
    }
}
