package timing;

import clocks.TimeSource;

/** Measures elapsed time on a time source. */
public final class Stopwatch {
    public final TimeSource source;

    public Stopwatch(TimeSource source) {
        this.source = source;
    }
}
