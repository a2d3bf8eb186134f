package org.lorveza.loader.ui.view;

import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;

/** A value of a screen that its handlers read and write; a write recomposes the screens that read it. */
public final class FieldState<T> {
    private final SnapshotState state;

    public FieldState(T value) {
        this.state = StateFactory.mutableStateOf(value, StatePolicy.defaultPolicy);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) this.state.getValue();
    }

    public void setValue(T value) {
        this.state.setValue(value);
    }
}
