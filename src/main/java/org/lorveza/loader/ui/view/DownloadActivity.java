/*
 * Takes a game download through the DownloadState steps shown on a Compose screen. onCreate builds
 * the view-model from the intent, registers the result launcher and three observers, then sets
 * content that reads the StateHolder fields; setStep, setMessage and the other setters write those
 * holders. Button presses reach onActionClick, onCancelClick and onSkipInstallClick, which post
 * states or launch coroutines in the lifecycle scope. verified, set when InstallStart is reached,
 * decides whether an InstallError retries only the installer or the whole download. The
 * PACKAGE_ADDED receiver is registered once and unregistered in onDestroy.
 */
package org.lorveza.loader.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import org.lorveza.loader.data.DownloadFile;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.utils.Constants;

import app.download.DispatchHandler;
import app.download.DownloadCoroutine;
import app.download.DownloadStateCallback;
import app.download.DownloadTask;
import app.download.PackageAddedReceiver;
import app.download.DownloadState;
import app.download.DownloadViewModel;
import app.download.FloatStateHolder;
import app.download.StateHolder;
import app.util.FileSizeFormatter;

import download.ui.DownloadScreenKt;

/**
 * Downloads the game of the intent (EXTRA_GAME), checks it, installs the APK and hands the OBB to
 * the game. The view-model's states, progress and responses reach this activity through
 * DownloadStateCallback, which sets the screen's values below.
 */
public final class DownloadActivity extends ComponentActivity {
    /**
     * The GameDataItem parcelable must be put under this key; onCreate reads it from here.
     */
    public static final String EXTRA_GAME = "game";

    // The screen's values
    public final StateHolder<DownloadState> step = new StateHolder<>(DownloadState.Default);
    /** The text under the progress bar (setMessage). */
    public final StateHolder<String> messageText = new StateHolder<>("");
    /** The error or warning text (setStatusText). */
    public final StateHolder<String> statusText = new StateHolder<>("");
    public final StateHolder<Integer> progressValue = new StateHolder<>(0);
    public final StateHolder<Boolean> hasError = new StateHolder<>(false);
    /** The download speed. */
    public final StateHolder<String> message = new StateHolder<>("");
    /** The name of the file being downloaded. */
    public final StateHolder<String> versionName = new StateHolder<>("");
    /** The retry notice. */
    public final StateHolder<String> sizeText = new StateHolder<>("");
    /**
     * The two bar fractions handed to the screen; refreshState sets both back to 0.
     */
    public final FloatStateHolder percent = new FloatStateHolder();
    public final FloatStateHolder obbPercent = new FloatStateHolder();
    /** Time (ms) and byte count of the last speed sample. */
    public long downloadedBytes;
    /**
     * Cleared together with downloadedBytes by refreshState before each new download.
     */
    public long totalBytes;
    /** Whether the PACKAGE_ADDED receiver is registered. */
    public boolean receiverRegistered;
    /**
     * Made on the first install attempt; onDestroy unregisters it only while receiverRegistered is
     * true.
     */
    public PackageAddedReceiver packageReceiver;
    /**
     * Registered in onCreate, since registerForActivityResult must be called before the activity
     * is started; results go to a DispatchHandler of kind 0.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /** Whether the files passed the check, so a failed install is retried as an install. */
    private boolean verified;
    /**
     * Built in onCreate from the intent's game, so it is null until onCreate runs.
     */
    private DownloadViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameDataItem game = getIntent().getParcelableExtra(EXTRA_GAME);
        this.viewModel = new DownloadViewModel(game);
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new DispatchHandler(0, this).onResult(result));
        // Each observer is a DownloadStateCallback told apart by kind: 0 for states, 1 for
        // progress, 3 for responses.
        this.viewModel.state.observe(new DownloadStateCallback(this, 0));
        this.viewModel.progress.observe(new DownloadStateCallback(this, 1));
        this.viewModel.responses.observe(new DownloadStateCallback(this, 3));
        // The screen reads the holders, so setting one recomposes it.
        ComponentActivityKt.setContent(this, null, (composer, changed) -> {
            // The three lambdas after sizeText are, in order, the action, cancel and skip-install
            // buttons.
            DownloadScreenKt.DownloadScreen(this.viewModel.getGameData(), this.step.getValue(), this.messageText.getValue(),
                    this.progressValue.getValue(), this.statusText.getValue(), this.hasError.getValue(),
                    this.message.getValue(), this.versionName.getValue(), this.percent.getValue(),
                    this.obbPercent.getValue(), this.sizeText.getValue(), () -> click(this::onActionClick),
                    () -> click(this::onCancelClick), () -> click(this::onSkipInstallClick), b1.l_2.b,
                    (p0.p_2) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Adapts a method reference to the Unit-returning lambdas the screen takes.
     */
    private static Object click(Runnable action) {
        action.run();
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        // Stops any running download before the activity goes away.
        this.viewModel.cancelDownload();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag guards the call.
        if (this.receiverRegistered) {
            unregisterReceiver(this.packageReceiver);
            this.receiverRegistered = false;
        }
        super.onDestroy();
    }

    public DownloadViewModel getViewModel() {
        return this.viewModel;
    }

    /** Start or retry, as the step shown implies. */
    public void onActionClick() {
        switch (this.step.getValue()) {
            // A download is already running, so a second press does nothing.
            case Download:
                return;
            case InstallStart:
                installApk();
                return;
            case InstallSuccess:
            case CopyStart:
            case CopyError:
                // setStep starts the copy (DownloadCoroutine kind 0) when CopyStart arrives, so
                // these three steps all restart or resume the copy.
                this.viewModel.state.postValue(DownloadState.CopyStart);
                return;
            case Complete:
                // MainActivity refreshes its list on RESULT_OK (DispatchHandler's other kind).
                setResult(RESULT_OK);
                finish();
                return;
            case InstallError:
                // Only a failure after the files passed the check retries just the installer;
                // otherwise control falls through to a full new download.
                if (this.verified) {
                    installApk();
                    return;
                }
                break;
            default:
                break;
        }
        // Cleared before the new download, so an InstallError leads to another download until
        // InstallStart is reached again.
        this.verified = false;
        refreshState();
        // Runs on the IO dispatcher in the lifecycle scope, which is cancelled when the activity
        // is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadTask(this, null, 1));
    }

    /** Cancels the running download; in any other step it leaves the screen. */
    public void onCancelClick() {
        // Outside Download, cancel means leave: on InstallError, for example, the activity
        // finishes without setting a result.
        if (this.step.getValue() != DownloadState.Download) {
            finish();
            return;
        }
        this.viewModel.cancelDownload();
        refreshState();
        // Default makes the next action press fall through to a fresh download.
        this.viewModel.state.postValue(DownloadState.Default);
    }

    /** Leaves the APK as it is and goes on to the OBB. */
    public void onSkipInstallClick() {
        // Launched on the main dispatcher; kind 1 is the skip path, kind 0 the copy that setStep
        // starts.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadCoroutine(this, null, 1));
    }

    /** Opens the system installer on the downloaded APK; PACKAGE_ADDED then gives InstallSuccess. */
    private void installApk() {
        GameDataItem item = this.viewModel.getGameData();
        // The same path collectQueue gives the APK: downloads/<package>/<apk name> under the app's
        // external files folder.
        File apk = new File(getExternalFilesDir(null), "downloads/" + item.getPackageName() + "/" + item.getApkName());
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI handed out by the provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Registered before the installer opens, so the PACKAGE_ADDED of this install is not
        // missed; later installs reuse the same receiver.
        if (!this.receiverRegistered) {
            this.packageReceiver = new PackageAddedReceiver(0, this);
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            ContextCompat.registerReceiver(this, this.packageReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
            this.receiverRegistered = true;
        }
        try {
            startActivity(intent);
            // Posted only after startActivity returns; reaching InstallStart sets verified in
            // setStep.
            this.viewModel.state.postValue(DownloadState.InstallStart);
        } catch (ActivityNotFoundException exception) {
            // errorMessage is set before InstallError is posted, so it is already in place when
            // the state arrives.
            this.viewModel.errorMessage = "no installer for " + item.getApkName();
            this.viewModel.state.postValue(DownloadState.InstallError);
        }
    }

    public void setStep(DownloadState state) {
        // Marks the files as checked; onActionClick reads this after an InstallError to retry just
        // the install.
        if (state == DownloadState.InstallStart) {
            this.verified = true;
        }
        this.step.setValue(state);
        if (state == DownloadState.CopyStart) {
            // The copy runs as DownloadCoroutine kind 0 on the main dispatcher, once per CopyStart
            // that reaches setStep.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadCoroutine(this, null, 0));
        }
    }

    public void setMessage(String text) {
        this.messageText.setValue(text);
    }

    public void setStatusText(String text) {
        this.statusText.setValue(text);
    }

    public void setProgressValue(int progress) {
        this.progressValue.setValue(progress);
    }

    /** Clears the figures of a download: progress, texts, speed and the bars. */
    public void refreshState() {
        // Brings every figure back to its starting value; step and hasError keep theirs.
        setProgressValue(0);
        setMessage("");
        setStatusText("");
        this.message.setValue("");
        this.versionName.setValue("");
        this.sizeText.setValue("");
        this.percent.setFloatValue(0.0F);
        this.obbPercent.setFloatValue(0.0F);
        this.downloadedBytes = 0L;
        this.totalBytes = 0L;
    }

    /** 1536 of 3072 bytes gives "1.5 KB / 3.0 KB". */
    public static String formatProgress(long downloaded, long total) {
        return FileSizeFormatter.INSTANCE.bytesToHuman(downloaded) + " / " + FileSizeFormatter.INSTANCE.bytesToHuman(total);
    }

    /** The game's APK and, when it has one, its OBB, from the active CDN into downloads/<package>/. */
    public static List<DownloadFile> collectQueue(DownloadActivity activity) {
        GameDataItem item = activity.getViewModel().selectedItem();
        File dir = new File(activity.getExternalFilesDir(null), "downloads/" + item.getPackageName());
        ArrayList<DownloadFile> queue = new ArrayList<>();
        // URL is the active CDN base plus the file name; the local path is that name inside dir.
        queue.add(new DownloadFile(Constants.activeCdnUrl + "/" + item.getApkName(), item.getApkName(), item.getApkSize(),
                new File(dir, item.getApkName()).getPath(), item.getName() + " APK"));
        // An empty OBB name means the game has none, giving a one-entry queue; otherwise two
        // entries, APK first.
        if (!item.getObbName().isEmpty()) {
            queue.add(new DownloadFile(Constants.activeCdnUrl + "/" + item.getObbName(), item.getObbName(), item.getObbSize(),
                    new File(dir, item.getObbName()).getPath(), item.getName() + " OBB"));
        }
        return queue;
    }

    /** Whether the file's MD5 is md5 (hex, either case). */
    public boolean verifyFile(File file, String md5) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads in 64 KiB chunks, so large files are hashed without being held in memory
            // whole.
            byte[] buffer = new byte[64 * 1024];
            int read;
            // read returns -1 at the end of the file, which the > 0 test stops on.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte give the 32-character MD5 string.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (IOException | NoSuchAlgorithmException exception) {
            // A missing or unreadable file counts as a failed check, not an error.
            return false;
        }
    }
}
