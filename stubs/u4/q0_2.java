// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated name), the same
// class as recycler.ItemHolder.
package u4;

import android.view.View;
import recycler.ItemHolder;

public abstract class q0_2 extends ItemHolder {
    public q0_2(View itemView) {
        super(itemView);
    }
}
