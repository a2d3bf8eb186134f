/*
 * Measures, along one axis, the inner edges of a ViewGroup and the outer edges of its children.
 * Parent edges leave out padding and child edges take in margins, so a child with no margin placed
 * flush at the padded start has childStart equal to parentStart. Coordinates are relative to the
 * parent, so the results make sense only after layout.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

/** Edges of a list and its children along one axis: type 0 is horizontal, 1 vertical. */
public final class BoundsCallback {
    public final int type;
    public final Children layoutManager;

    public BoundsCallback(int type, ViewGroup parent) {
        this.type = type;
        this.layoutManager = new Children(parent);
    }

    public int parentStart() {
        ViewGroup p = layoutManager.parent;
        // Child positions are relative to the parent, so the start edge is simply the padding:
        // paddingLeft 16 gives 16.
        return type == 0 ? p.getPaddingLeft() : p.getPaddingTop();
    }

    public int parentEnd() {
        ViewGroup p = layoutManager.parent;
        // Size minus end padding: width 300 with paddingRight 16 gives 284. Before layout the size
        // is 0.
        return type == 0 ? p.getWidth() - p.getPaddingRight() : p.getHeight() - p.getPaddingBottom();
    }

    public int childStart(View v) {
        ViewGroup.MarginLayoutParams m = margins(v);
        // Children whose params are not MarginLayoutParams count as having zero margins; left 40
        // with leftMargin 8 gives 32.
        return type == 0 ? v.getLeft() - (m == null ? 0 : m.leftMargin) : v.getTop() - (m == null ? 0 : m.topMargin);
    }

    public int childEnd(View v) {
        ViewGroup.MarginLayoutParams m = margins(v);
        return type == 0 ? v.getRight() + (m == null ? 0 : m.rightMargin) : v.getBottom() + (m == null ? 0 : m.bottomMargin);
    }

    private static ViewGroup.MarginLayoutParams margins(View v) {
        return v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) v.getLayoutParams() : null;
    }

    /** The children of the list, by index. */
    public static final class Children {
        public final ViewGroup parent;

        Children(ViewGroup parent) {
            this.parent = parent;
        }

        public View childAt(int index) {
            return parent.getChildAt(index);
        }
    }
}
