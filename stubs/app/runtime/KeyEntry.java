// Stand-in for Compose's movable-content entry: index and optional value.
package app.runtime;

public final class KeyEntry {
    public final int index;
    public final Object value;

    public KeyEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
