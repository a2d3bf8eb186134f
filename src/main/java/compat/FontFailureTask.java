package compat;

import androidx.core.provider.FontsContractCompat;
import helper.HelperHolder;

/** Tells the holder's font callback that the request failed with status. */
public final class FontFailureTask implements Runnable {
    public final HelperHolder target;
    public final int status;

    public FontFailureTask(HelperHolder target, int status) {
        this.target = target;
        this.status = status;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) target.delegate).onTypefaceRequestFailed(status);
    }
}
