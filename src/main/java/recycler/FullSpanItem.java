package recycler;

/** A full-span item of a staggered grid, at its adapter position. */
public final class FullSpanItem {
    public int position;
}
