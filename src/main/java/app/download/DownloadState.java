package app.download;

/**
 * The download screen's steps. The order is fixed by DownloadStatusSwitchMap and the cases of
 * DownloadStateCallback: ordinal n runs case n + 1.
 */
public enum DownloadState {
    Default,
    Error,
    VerifyEnd,
    Download,
    InstallStart,
    InstallSuccess,
    InstallError,
    CopyStart,
    CopySuccess,
    CopyError,
    Complete
}
