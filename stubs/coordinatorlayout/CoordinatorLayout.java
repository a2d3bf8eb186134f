// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout with the fields that the
// library keeps private: lastInsets and the drawStatusBarBackground flag. Its children get
// layout.ChildLayoutParams, the obfuscated name of its LayoutParams.
package coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import layout.ChildLayoutParams;
import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(super.generateLayoutParams(attrs));
    }

    @Override
    protected ChildLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new ChildLayoutParams((MarginLayoutParams) p) : new ChildLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // This is stricter than the library, which accepts any of its own LayoutParams; here only
        // ChildLayoutParams pass.
        return p instanceof ChildLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
