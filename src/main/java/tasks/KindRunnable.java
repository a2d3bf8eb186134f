/*
 * Carries a deferred job as an int kind plus up to three inputs, so one Runnable class can stand
 * for several jobs.
 */
package tasks;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;
import helper.HelperHolder;

/** Runs one of several small tasks, chosen by kind: 5 hands a typeface to the holder's font callback. */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public KindRunnable(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            // Each cast throws ClassCastException if target, its delegate or value is of another
            // type.
            case 5:
                ((FontsContractCompat.FontRequestCallback) ((HelperHolder) target).delegate).onTypefaceRetrieved((Typeface) value);
                return;
            default:
                // Any other kind fails when run rather than doing nothing, so a task built with a
                // wrong kind surfaces at once.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
