// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo.
package animation;

import androidx.recyclerview.widget.RecyclerView;

public class HolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
