// Stand-in for Compose foundation's IntervalList.Interval: start index, size and the item content.
package lazylayout;

public final class LazyListItem {
    public final int startIndex;
    public final int size;
    public final node.Wrapper value;

    public LazyListItem(int startIndex, int size, node.Wrapper value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
