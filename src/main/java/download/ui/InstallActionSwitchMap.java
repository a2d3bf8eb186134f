package download.ui;

import app.download.DownloadState;

/**
 * The screen's switch map over DownloadState ordinals for the install step's action word:
 * InstallStart 1 (DEPLOY APK), InstallSuccess 2 and CopyStart 3 (DEPLOY OBB), any other 0.
 */
public abstract class InstallActionSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] cases = new int[DownloadState.values().length];
        cases[DownloadState.InstallStart.ordinal()] = 1;
        cases[DownloadState.InstallSuccess.ordinal()] = 2;
        cases[DownloadState.CopyStart.ordinal()] = 3;
        CASE_BY_ORDINAL = cases;
    }
}
