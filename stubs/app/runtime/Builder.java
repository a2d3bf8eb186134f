// Stand-in for the list of entries grouped by RenderTask kind 22.
package app.runtime;

public final class Builder {
    public final java.util.List<Object> entries;

    public Builder(java.util.List<Object> entries) {
        this.entries = entries;
    }
}
