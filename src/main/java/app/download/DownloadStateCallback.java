/*
 * Updates the download screen of one DownloadActivity, and type decides how the incoming value is
 * read. Types 1 and 2 take an integer progress. Type 0 takes a DownloadState, updates texts and
 * flags, and for some states posts the next state so the steps chain. Any other type takes a
 * BaseResponse from the download. That path sums byte counts into overall and per-file progress,
 * measures speed in the activity's downloadedBytes and totalBytes fields, and on failure either
 * restarts from the default CDN or shows an error.
 */
package app.download;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.lorveza.loader.R;
import org.lorveza.loader.data.DownloadFile;
import org.lorveza.loader.data.DownloadItemStatus;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.data.api.response.BaseResponse;
import org.lorveza.loader.ui.view.DownloadActivity;
import org.lorveza.loader.utils.Constants;

import app.language.AppLanguage;
import app.util.AppSession;
import app.util.FileSizeFormatter;

public final class DownloadStateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * 0 means states, 1 and 2 mean progress, and any other value means download responses.
     */
    public final int type;
    public final DownloadActivity activity;

    public DownloadStateCallback(DownloadActivity downloadActivity, int type) {
        this.type = type;
        this.activity = downloadActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        DownloadActivity downloadActivity = this.activity;
        switch (type) {
            case 2: {
                Integer progress = (Integer) object;
                downloadActivity.setProgressValue(progress);
                return unit;
            }
            case 1: {
                Integer progress = (Integer) object;
                downloadActivity.setProgressValue(progress);
                return unit;
            }
            case 0: {
                DownloadState state = (DownloadState) object;
                downloadActivity.setStep(state);
                // A null state maps to -1, and ordinals 7 and 10 map to cases 8 and 11. None of
                // these has a branch, so such states only update the step set just above.
                int caseIndex = state == null ? -1 : DownloadStatusSwitchMap.CASE_BY_ORDINAL[state.ordinal()];
                String genericError = "Generic Error!";
                switch (caseIndex) {
                    case 10: {
                        // Both failure cases, 10 and 7, show the view model's errorMessage, or
                        // "Generic Error!" when it is null.
                        downloadActivity.setMessage(downloadActivity.getString(R.string.statusCopyFailed));
                        String errorMessage = downloadActivity.getViewModel().errorMessage;
                        downloadActivity.setStatusText(errorMessage != null ? errorMessage : genericError);
                        return unit;
                    }
                    case 9: {
                        downloadActivity.setMessage(downloadActivity.getString(R.string.statusCopySuccess));
                        downloadActivity.setProgressValue(100);
                        // Success here chains straight to Complete, and case 6 likewise chains to
                        // CopyStart, so one observed state can trigger the next.
                        downloadActivity.getViewModel().state.postValue(DownloadState.Complete);
                        return unit;
                    }
                    case 7: {
                        downloadActivity.setMessage(downloadActivity.getString(R.string.statusApkFailed));
                        String errorMessage = downloadActivity.getViewModel().errorMessage;
                        downloadActivity.setStatusText(errorMessage != null ? errorMessage : genericError);
                        return unit;
                    }
                    case 6: {
                        downloadActivity.setMessage(downloadActivity.getString(R.string.statusApkSuccess));
                        downloadActivity.setProgressValue(100);
                        downloadActivity.getViewModel().state.postValue(DownloadState.CopyStart);
                        return unit;
                    }
                    case 5: {
                        downloadActivity.setMessage(downloadActivity.getString(R.string.clickToStartInstall));
                        downloadActivity.setProgressValue(0);
                        return unit;
                    }
                    case 4: {
                        // The total is the sum of every file's declared size, so the message
                        // starts at 0 of the whole set; with no files it reads 0 of 0.
                        Iterator iterator = ((Iterable) downloadActivity.getViewModel().files).iterator();
                        long totalSize = 0L;
                        while (iterator.hasNext()) {
                            totalSize += ((DownloadFile) iterator.next()).getFileSize();
                        }
                        downloadActivity.setMessage(DownloadActivity.formatProgress(0L, totalSize));
                        downloadActivity.setProgressValue(0);
                        return unit;
                    }
                    case 3: {
                        downloadActivity.hasError.setValue(false);
                        // This replaces the step set at the top of the branch, so the screen shows
                        // VerifyEnd instead of the state that arrived.
                        downloadActivity.setStep(DownloadState.VerifyEnd);
                        return unit;
                    }
                    case 2: {
                        downloadActivity.hasError.setValue(true);
                        return unit;
                    }
                    case 1: {
                        // Clears every text, the progress bar and the error flag, as for a fresh
                        // start.
                        downloadActivity.setMessage("");
                        downloadActivity.setProgressValue(0);
                        downloadActivity.setStatusText("");
                        downloadActivity.hasError.setValue(false);
                        downloadActivity.message.setValue("");
                        return unit;
                    }
                }
                return unit;
            }
        }
        BaseResponse response = (BaseResponse) object;
        // Loading only switches the step. Complete launches DownloadTask type 0 on the IO
        // dispatcher inside the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        if (response instanceof BaseResponse.Loading) {
            downloadActivity.setStep(DownloadState.Download);
        } else if (response instanceof BaseResponse.Complete) {
            h8.e_2.q(new Object[0]);
            androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(downloadActivity);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadTask(downloadActivity, null, 0));
        } else if (response instanceof BaseResponse.Success) {
            BaseResponse.Success success = (BaseResponse.Success) response;
            Object data = success.getData();
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            long downloaded = 0L;
            // Downloaded bytes are summed over the items in this update, while the total comes
            // from the declared sizes in the view model's file list and not from the items' own
            // totals.
            for (DownloadItemStatus downloadItemStatus : (List<DownloadItemStatus>) data) {
                downloaded = downloadItemStatus.getBytesDownloadedSoFar() + downloaded;
            }
            Iterator iterator = ((Iterable) downloadActivity.getViewModel().files).iterator();
            long totalSize = 0L;
            while (iterator.hasNext()) {
                totalSize = ((DownloadFile) iterator.next()).getFileSize() + totalSize;
            }
            downloadActivity.setMessage(DownloadActivity.formatProgress(downloaded, totalSize));
            // The percentage is downloaded * 100 / total: 512 of 2048 bytes gives 25.0 before
            // rounding. A zero total shows 0 to avoid dividing by zero.
            downloadActivity.setProgressValue(totalSize > 0L ? kotlin.math.MathKt.roundToInt(downloaded * 100.0F / totalSize) : 0);
            downloadActivity.versionName.setValue(downloadActivity.getViewModel().versionName);
            // The retry text is shown only once retryAttempt is above zero; otherwise sizeText is
            // cleared.
            if (downloadActivity.getViewModel().retryAttempt > 0) {
                int attempt = downloadActivity.getViewModel().retryAttempt;
                int maxRetries = downloadActivity.getViewModel().maxRetries;
                String retryText = "CONNECTION LOST \u2014 RETRY " + attempt + "/" + maxRetries;
                String retryTextZh = "\u8fde\u63a5\u4e2d\u65ad \u2014 \u91cd\u8bd5 " + attempt + "/" + maxRetries;
                String retryTextAr = "\u0627\u0646\u0642\u0637\u0639 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u2014 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 " + attempt + "/" + maxRetries;
                // Ordinal 0 keeps the first text, 1 and 2 pick the other two prepared variants,
                // and any other ordinal throws NoWhenBranchMatchedException. The chosen text is
                // then followed by a newline and lastError, or by nothing when lastError is null.
                int ordinal = AppLanguage.current().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        retryText = retryTextAr;
                    } else {
                        retryText = retryTextZh;
                    }
                }
                String lastError = downloadActivity.getViewModel().lastError;
                downloadActivity.sizeText.setValue(retryText + "\n" + (lastError != null ? lastError : ""));
            } else {
                downloadActivity.sizeText.setValue("");
            }
            GameDataItem item = downloadActivity.getViewModel().getGameData();
            for (DownloadItemStatus downloadItemStatus : (List<DownloadItemStatus>) success.getData()) {
                // Items are matched by a case-sensitive suffix of their URI. The APK name feeds
                // percent, otherwise the OBB name feeds obbPercent, and items that match neither
                // are ignored.
                boolean isApk = kotlin.text.StringsKt.endsWith(downloadItemStatus.getUri(), item.getApkName(), false);
                float fraction = 0.0F;
                if (isApk) {
                    // The fraction is bytes so far over the item's total, so 300 of 1200 gives
                    // 0.25. A zero or negative total leaves it at 0.
                    if (downloadItemStatus.getTotalSizeBytes() > 0L) {
                        fraction = (float) downloadItemStatus.getBytesDownloadedSoFar() / downloadItemStatus.getTotalSizeBytes();
                    }
                    downloadActivity.percent.setFloatValue(fraction);
                    continue;
                }
                if (kotlin.text.StringsKt.endsWith(downloadItemStatus.getUri(), item.getObbName(), false)) {
                    if (downloadItemStatus.getTotalSizeBytes() > 0L) {
                        fraction = (float) downloadItemStatus.getBytesDownloadedSoFar() / downloadItemStatus.getTotalSizeBytes();
                    }
                    downloadActivity.obbPercent.setFloatValue(fraction);
                }
            }
            // Download speed, refreshed at most every half second
            long now = System.currentTimeMillis();
            // downloadedBytes holds the time in milliseconds of the last speed sample and
            // totalBytes holds the byte count at that sample. A value of 0 means no sample has
            // been taken yet, so the first update only records this baseline.
            long lastTime = downloadActivity.downloadedBytes;
            if (lastTime > 0L) {
                double seconds = (now - lastTime) / 1000.0;
                if (seconds >= 0.5) {
                    // Speed is the bytes gained since the last sample divided by the elapsed
                    // seconds: 1,000,000 more bytes after 2.0 s gives 500000, shown through
                    // bytesToHuman with "/s" added. The baseline moves only when a reading is
                    // shown.
                    long bytesPerSecond = (long) ((downloaded - downloadActivity.totalBytes) / seconds);
                    downloadActivity.message.setValue(FileSizeFormatter.INSTANCE.bytesToHuman(bytesPerSecond).concat("/s"));
                    downloadActivity.totalBytes = downloaded;
                    downloadActivity.downloadedBytes = now;
                }
            } else {
                downloadActivity.totalBytes = downloaded;
                downloadActivity.downloadedBytes = now;
            }
        } else if (response instanceof BaseResponse.Error) {
            BaseResponse.Error error = (BaseResponse.Error) response;
            error.getCode();
            h8.e_2.l(new Object[0]);
            // Only positive codes count as HTTP errors; a zero or negative code takes the
            // connection-failure wording further down.
            if (error.getCode() > 0) {
                // On an HTTP error, fall back to the default CDN and restart
                if (!kotlin.jvm.internal.Intrinsics.areEqual(Constants.activeCdnUrl, Constants.DEFAULT_CDN_URL)) {
                    h8.e_2.u();
                    Constants.activeCdnUrl = Constants.DEFAULT_CDN_URL;
                    AppSession.cdnResolved = false;
                    downloadActivity.getViewModel().cancelDownload();
                    downloadActivity.refreshState();
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(downloadActivity);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadTask(downloadActivity, null, 1));
                    return unit;
                }
            }
            // This is the final failure: the download is cancelled, the texts are cleared, and the
            // step becomes InstallError with a reason.
            downloadActivity.getViewModel().cancelDownload();
            downloadActivity.sizeText.setValue("");
            String statusText;
            if (error.getCode() > 0) {
                statusText = "Download failed: HTTP " + error.getCode();
            } else {
                error.getCode();
                // For connection failures the view model's lastError comes first. Only when it is
                // null does the text name maxRetries, for example "Connection failed after 3
                // retries".
                statusText = downloadActivity.getViewModel().lastError;
                if (statusText == null) {
                    statusText = "Connection failed after " + downloadActivity.getViewModel().maxRetries + " retries";
                }
            }
            downloadActivity.setStatusText(statusText);
            downloadActivity.setMessage("");
            downloadActivity.message.setValue("");
            downloadActivity.setStep(DownloadState.InstallError);
        } else {
            // Any BaseResponse other than these five kinds throws NoWhenBranchMatchedException.
            // Exception cancels the download and shows its message.
            if (!(response instanceof BaseResponse.Exception)) throw new NoWhenBranchMatchedException();
            downloadActivity.getViewModel().cancelDownload();
            downloadActivity.setStatusText("Download error: " + ((BaseResponse.Exception) response).getMsg());
            downloadActivity.setStep(DownloadState.InstallError);
        }
        return unit;
    }
}
