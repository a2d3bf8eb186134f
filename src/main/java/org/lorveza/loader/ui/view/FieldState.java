package org.lorveza.loader.ui.view;

/** A value of a screen that its handlers read and write (value / setValue). */
public final class FieldState<T> {
    private T value;

    public FieldState(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
