package clocks;

/** Reads a monotonic time in nanoseconds. */
public interface TimeSource {
    TimeSource DEFAULT = System::nanoTime;

    long read();
}
