package recycler;

/**
 * Compares a child's start and end with the parent's. Each 4-bit group of boundFlags accepts
 * GT (1), EQ (2) and LT (4) for one comparison: child start to parent start (bits 0-3), child
 * start to parent end (4-7), child end to parent start (8-11), child end to parent end (12-15).
 */
public final class BoundFlags {
    public int boundFlags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    private boolean accepts(int shift, int x, int y) {
        return (boundFlags & (7 << shift)) == 0 || (boundFlags & (compare(x, y) << shift)) != 0;
    }

    public boolean boundsMatch() {
        return accepts(0, childStart, rvStart) && accepts(4, childStart, rvEnd)
                && accepts(8, childEnd, rvStart) && accepts(12, childEnd, rvEnd);
    }
}
