/*
 * Creates each requested thread around the given task, numbering names from one shared counter.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes daemon threads named prefix-1, prefix-2, ... */
public final class WorkerThreadFactory implements ThreadFactory {
    private final String prefix;
    /**
     * Atomic, so threads created concurrently never share a number.
     */
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
        // Set before the thread starts, as Java requires; daemon threads don't keep the JVM
        // running.
        t.setDaemon(true);
        return t;
    }
}
