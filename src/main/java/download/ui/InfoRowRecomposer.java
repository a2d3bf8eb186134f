/*
 * Replays one of two row composables with a captured label, value and colour; kind picks the
 * function, and both receive the same recomputed flags.
 */
package download.ui;

import kotlin.Unit;

/** Calls DownloadScreenKt.InfoRow (kind 0) or PayloadSizeRow (kind 1) again with the captured arguments. */
public final class InfoRowRecomposer implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final long color;
    public final int changed;
    public final int kind;

    public InfoRowRecomposer(String label, String value, long color, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        // Bit 0 is set on the kept flags before updateChangedFlags, whichever kind runs.
        int flags = runtime.Coroutines.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 runs PayloadSizeRow, not only 1.
        if (this.kind == 0) {
            DownloadScreenKt.InfoRow(this.label, this.value, this.color, composer, flags);
        } else {
            DownloadScreenKt.PayloadSizeRow(this.label, this.value, this.color, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
