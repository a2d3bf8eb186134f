package bitmap;

import size.TargetSize;

/** Decides whether hardware bitmaps may be used. */
public interface HardwarePolicy {
    boolean allowOnMainThread(TargetSize size);

    boolean allowOnWorkerThread();
}
