// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout under its obfuscated members:
// q is the last insets, r the draw-status-bar-background flag.
package coordinatorlayout;

import android.content.Context;
import views.Insets;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public Insets q;
    public boolean r;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
