package recycler;

import androidx.core.util.Pools;
import animation.HolderInfo;

/** A holder's pre (bit 4) and post (bit 8) layout info, pooled. */
public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);

    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = pool.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
