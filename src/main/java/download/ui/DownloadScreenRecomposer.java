/*
 * Captures every argument of one DownloadScreen call, with its two change-flag words and defaults
 * mask, so the screen can run again with the same inputs; invoke takes the composer from its first
 * argument, ignores the second, and repeats the call.
 */
package download.ui;

import app.download.DownloadState;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;

/** Calls DownloadScreenKt.DownloadScreen again with the captured arguments and flags. */
public final class DownloadScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final GameDataItem gameDataItem;
    public final DownloadState downloadState;
    public final String statusText;
    /**
     * progress is an int while apkProgress and obbProgress are floats; each is forwarded exactly
     * as stored, without conversion.
     */
    public final int progress;
    public final String fileCheckText;
    public final boolean isCheckingFiles;
    public final String speed;
    public final String activeFileName;
    public final float apkProgress;
    public final float obbProgress;
    public final String extraInfo;
    /**
     * The three click callbacks are kept as given and handed back in the same order: action,
     * cancel, skip install.
     */
    public final kotlin.jvm.functions.Function0 onActionClick;
    public final kotlin.jvm.functions.Function0 onCancelClick;
    public final kotlin.jvm.functions.Function0 onSkipInstallClick;
    public final b1.o_2 modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores the arguments in the order DownloadScreen takes them, so the field list mirrors its
     * parameters one to one.
     */
    public DownloadScreenRecomposer(GameDataItem gameDataItem, DownloadState downloadState, String statusText, int progress,
            String fileCheckText, boolean isCheckingFiles, String speed, String activeFileName, float apkProgress,
            float obbProgress, String extraInfo, kotlin.jvm.functions.Function0 onActionClick, kotlin.jvm.functions.Function0 onCancelClick,
            kotlin.jvm.functions.Function0 onSkipInstallClick, b1.o_2 modifier, int changed, int changed1, int defaults) {
        this.gameDataItem = gameDataItem;
        this.downloadState = downloadState;
        this.statusText = statusText;
        this.progress = progress;
        this.fileCheckText = fileCheckText;
        this.isCheckingFiles = isCheckingFiles;
        this.speed = speed;
        this.activeFileName = activeFileName;
        this.apkProgress = apkProgress;
        this.obbProgress = obbProgress;
        this.extraInfo = extraInfo;
        this.onActionClick = onActionClick;
        this.onCancelClick = onCancelClick;
        this.onSkipInstallClick = onSkipInstallClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * flagsArg is never read; only the composer, cast to the type the screen expects, is used.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Bit 0 of changed is forced on before forwarding; changed1 and defaults go on as kept.
        DownloadScreenKt.DownloadScreen(this.gameDataItem, this.downloadState, this.statusText, this.progress,
                this.fileCheckText, this.isCheckingFiles, this.speed, this.activeFileName, this.apkProgress,
                this.obbProgress, this.extraInfo, this.onActionClick, this.onCancelClick, this.onSkipInstallClick,
                this.modifier, (p0.p_2) composerArg, runtime.Coroutines.updateChangedFlags(this.changed | 1),
                runtime.Coroutines.updateChangedFlags(this.changed1), this.defaults);
        // Returns Unit because the call's whole effect is on the composition.
        return Unit.INSTANCE;
    }
}
