package callbacks;

/** A callback with nothing to report. */
public interface Callback {
    void doNothing();
}
