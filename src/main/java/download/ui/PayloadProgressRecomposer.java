/*
 * Replays PayloadProgress with the captured label, size, progress and colour; invoke uses only the
 * composer argument and forwards changed with bit 0 set through updateChangedFlags.
 */
package download.ui;

import kotlin.Unit;

/** Calls DownloadScreenKt.PayloadProgress again with the captured arguments. */
public final class PayloadProgressRecomposer implements kotlin.jvm.functions.Function2 {
    public final String label;
    /**
     * size stays a long and progress a float, passed on exactly as stored.
     */
    public final long size;
    public final float progress;
    public final long color;
    public final int changed;

    public PayloadProgressRecomposer(String label, long size, float progress, long color, int changed) {
        this.label = label;
        this.size = size;
        this.progress = progress;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        DownloadScreenKt.PayloadProgress(this.label, this.size, this.progress, this.color, (p0.p_2) composerArg,
                runtime.Coroutines.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
