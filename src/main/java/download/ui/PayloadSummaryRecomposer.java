/*
 * Replays PayloadSummary for one captured data item and colour, taking the composer from invoke's
 * first argument and ignoring the second.
 */
package download.ui;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;

/** Calls DownloadScreenKt.PayloadSummary again with the captured item and color. */
public final class PayloadSummaryRecomposer implements kotlin.jvm.functions.Function2 {
    public final GameDataItem item;
    public final long color;
    public final int changed;

    public PayloadSummaryRecomposer(GameDataItem item, long color, int changed) {
        this.item = item;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only bit 0 is added to the captured changed word before updateChangedFlags; the item
        // goes on as the same reference.
        DownloadScreenKt.PayloadSummary(this.item, this.color, (p0.p_2) composerArg,
                runtime.Coroutines.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
