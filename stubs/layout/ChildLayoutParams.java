// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams; behavior mirrors
// the child's behavior, whether set on it, read from layout_behavior or resolved by the layout.
package layout;

import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends CoordinatorLayout.LayoutParams {
    /**
     * Updated only through setBehavior, so behaviour the superclass assigns by other routes is not
     * mirrored here.
     */
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        if (source instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) source;
            gravity = params.gravity;
            anchorGravity = params.anchorGravity;
            keyline = params.keyline;
            insetEdge = params.insetEdge;
            dodgeInsetEdges = params.dodgeInsetEdges;
            setAnchorId(params.getAnchorId());
            setBehavior(params.getBehavior());
        }
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior newBehavior) {
        super.setBehavior(newBehavior);
        behavior = newBehavior;
    }
}
