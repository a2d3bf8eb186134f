package pools;

import java.lang.reflect.Array;
import java.util.ArrayList;

/** Reuses arrays: get gives a pooled one at least size long of the class, put returns one. */
public final class ArrayPool {
    private final ArrayList<Object> free = new ArrayList<>();

    public synchronized Object get(int size, Class<?> arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                return free.remove(i);
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }

    public synchronized int pooled() {
        return free.size();
    }
}
