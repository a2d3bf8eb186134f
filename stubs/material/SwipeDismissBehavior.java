// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior under its obfuscated
// members: r is canSwipeDismissView, d mirrors the swipe direction.
package material;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int d = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }
}
