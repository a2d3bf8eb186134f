package app.download;

import android.app.DownloadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

import org.lorveza.loader.data.DownloadFile;
import org.lorveza.loader.data.DownloadItemStatus;
import org.lorveza.loader.data.FileDownloader;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.data.api.response.BaseResponse;

/**
 * The download of one game: its queue, the running job, and what it reports. state carries the
 * steps, responses the download's responses and progress a percentage for the bar.
 */
public final class DownloadViewModel {
    public final StateHolder<DownloadState> state = new StateHolder<>(DownloadState.Default);
    public final StateHolder<BaseResponse> responses = new StateHolder<>(null);
    public final StateHolder<Integer> progress = new StateHolder<>(0);
    public final FileDownloader fileDownloader = new FileDownloader();
    public List<DownloadFile> files = Collections.emptyList();
    public Job job;
    public String errorMessage;
    public String lastError;
    /** The name of the file being downloaded. */
    public String versionName = "";
    public int retryAttempt;
    public int maxRetries;
    private final GameDataItem gameData;

    public DownloadViewModel(GameDataItem gameData) {
        this.gameData = gameData;
    }

    public GameDataItem selectedItem() {
        return this.gameData;
    }

    public GameDataItem getGameData() {
        return this.gameData;
    }

    public String getCurrentName() {
        return this.versionName;
    }

    public void setCurrentName(String name) {
        this.versionName = name;
    }

    /**
     * Reports a progress of the file being downloaded as a Success with the status of every file
     * of the queue: files before it are done, files after it have not started.
     */
    public void setProgress(FileDownloader.Progress progress) {
        this.retryAttempt = progress.getRetryAttempt();
        this.maxRetries = progress.getRetryMax();
        this.lastError = progress.getRetryReason();
        ArrayList<DownloadItemStatus> statuses = new ArrayList<>();
        boolean done = true;
        for (DownloadFile file : this.files) {
            boolean current = file.getFileName().equals(progress.getFileName());
            if (current) {
                done = false;
                statuses.add(new DownloadItemStatus(progress.getBytesDownloaded(), file.getFileSize(),
                        DownloadManager.STATUS_RUNNING, progress.getComplete(), file.getUrl()));
            } else {
                statuses.add(new DownloadItemStatus(done ? file.getFileSize() : 0L, file.getFileSize(),
                        done ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_PENDING, done, file.getUrl()));
            }
        }
        this.responses.postValue(new BaseResponse.Success(statuses));
    }

    public void cancelDownload() {
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
            this.job = null;
        }
    }
}
