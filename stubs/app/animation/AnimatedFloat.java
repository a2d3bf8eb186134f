// Stand-in for an animated float whose current value sits in an atomic reference.
package app.animation;

public final class AnimatedFloat implements FloatSource {
    public final java.util.concurrent.atomic.AtomicReference<Object> value;

    public AnimatedFloat(float initial) {
        this.value = new java.util.concurrent.atomic.AtomicReference<>(initial);
    }
}
