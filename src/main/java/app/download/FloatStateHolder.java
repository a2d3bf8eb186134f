package app.download;

/** A fraction of the screen (0..1); setFloatValue sets it, as a float state's setter. */
public final class FloatStateHolder extends StateHolder<Float> {
    public FloatStateHolder() {
        super(0.0F);
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
