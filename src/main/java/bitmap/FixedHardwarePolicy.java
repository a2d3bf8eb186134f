/*
 * A hardware-bitmap policy that answers both questions with the flag given at construction,
 * ignoring thread, target size and descriptor count.
 */
package bitmap;

import size.TargetSize;

/** Always gives the same answer. */
public final class FixedHardwarePolicy implements HardwarePolicy {
    public final boolean allow;

    public FixedHardwarePolicy(boolean allow) {
        this.allow = allow;
    }

    @Override
    public boolean allowOnMainThread(TargetSize size) {
        return allow;
    }

    @Override
    public boolean allowOnWorkerThread() {
        return allow;
    }
}
