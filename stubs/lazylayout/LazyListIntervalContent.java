// Stand-in for Compose foundation's LazyListIntervalContent: the item count and the intervals.
package lazylayout;

public final class LazyListIntervalContent {
    public int itemCount;
    public Object nodes = new collections.NodeList();
}
