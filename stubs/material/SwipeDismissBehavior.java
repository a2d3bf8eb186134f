// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: swipeDirection mirrors
// the direction set, which the real class keeps to itself.
package material;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
