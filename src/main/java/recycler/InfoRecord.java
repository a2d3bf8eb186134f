/*
 * Carries one view holder's animation info; obtain hands out records, reusing pooled ones, and
 * flags marks which of the two infos are set.
 */
package recycler;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

/** A holder's pre (bit 4) and post (bit 8) layout info, pooled. */
public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);

    public int flags;
    public ItemHolderInfo preInfo;
    public ItemHolderInfo postInfo;

    public static InfoRecord obtain() {
        // acquire gives null when the pool, capped at 20 records, is empty; a new record is made
        // then.
        InfoRecord record = pool.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
