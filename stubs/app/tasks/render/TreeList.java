// Stand-in for Compose UI's LayoutNode as RenderTask walks it: its children (a MutableVector of
// items and size) and the invalidation/relayout requests it counts.
package app.tasks.render;

public final class TreeList {
    public final Items items = new Items();
    public int invalidations;
    public int layouts;

    public Items children() {
        return items;
    }

    public void add(NodeWrapper child) {
        Object[] grown = java.util.Arrays.copyOf(items.items, items.size + 1);
        grown[items.size++] = child;
        items.items = grown;
    }

    public void invalidateChildren() {
        invalidations++;
    }

    public void updateLayout() {
        layouts++;
    }

    public static final class Items {
        public Object[] items = new Object[0];
        public int size;
    }
}
