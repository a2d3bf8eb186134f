// Stand-in for Gson's com.google.gson.internal.UnsafeAllocator.
package construction;

import com.google.gson.internal.UnsafeAllocator;

public final class Allocator {
    public static final Allocator INSTANCE = new Allocator();

    public <T> T allocate(Class<T> c) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(c);
    }
}
