// Stand-in for androidx.collection.ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class ArrayHashMap extends ArrayMap<Object, Object> {
    public ArrayHashMap(int capacity) {
        super(capacity);
    }
}
