package bitmap;

import java.io.File;
import size.TargetSize;

/**
 * APIs 26 and 27 keep hardware bitmaps in file descriptors: they are allowed only while the
 * process holds fewer than 800 descriptors, and on the main thread only for targets of at least
 * 100 pixels a side.
 */
public final class DescriptorLimitedPolicy implements HardwarePolicy {
    static final int MIN_SIZE = 100;
    static final int FILE_DESCRIPTOR_LIMIT = 800;

    @Override
    public boolean allowOnMainThread(TargetSize size) {
        return size.width >= MIN_SIZE && size.height >= MIN_SIZE && allowOnWorkerThread();
    }

    @Override
    public boolean allowOnWorkerThread() {
        String[] descriptors = new File("/proc/self/fd").list();
        return descriptors == null || descriptors.length < FILE_DESCRIPTOR_LIMIT;
    }
}
