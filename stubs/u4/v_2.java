// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated name).
package u4;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v_2 extends RecyclerView.Adapter<q0_2> {
}
