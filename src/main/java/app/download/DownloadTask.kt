/*
 * Runs one of three coroutine bodies against a DownloadActivity, chosen by variant, which stays 0
 * under the primary constructor. One body checks the selected item's APK and OBB files against
 * their expected sizes and MD5 hashes. The other two build the download queue. Each body does its
 * work in the caller's context, then switches to Dispatchers.Main to hand the outcome to
 * IntegrityCheckCoroutine or DownloadListHandler.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import org.lorveza.loader.ui.view.DownloadActivity
import java.io.File
import kotlin.coroutines.Continuation

class DownloadTask(private val activity: DownloadActivity) : suspend (CoroutineScope) -> Unit {
    // From Java: new DownloadTask(activity, null, variant) is a coroutine body: 0 checks the
    // downloaded files, 1 collects and shows the queue and downloads it, 2 downloads it.
    private var variant = 0

    /**
     * The continuation argument is accepted but not kept; only variant is stored.
     */
    constructor(activity: DownloadActivity, continuation: Continuation<*>?, variant: Int) : this(activity) {
        this.variant = variant
    }

    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        0 -> checkDownloadedFiles()
        1 -> collectQueue()
        else -> downloadFiles()
    }

    suspend fun checkDownloadedFiles() {
        val item = activity.viewModel.selectedItem()
        // Both files are looked up under downloads/<packageName> inside the app's external files
        // directory.
        val packageDir = File(activity.getExternalFilesDir(null), "downloads/${item.packageName}")
        val apkFile = File(packageDir, item.apkName)
        val obbFile = File(packageDir, item.obbName)

        // A missing file passes; a present one must match both size and MD5.
        var apkValid = true

        if (apkFile.exists()) {
            // The size is compared first, so the MD5 is computed only when the lengths already
            // match.
            apkValid = apkFile.length() == item.apkSize
            AppLog.d("${apkFile.name}: length=${apkFile.length()} expected=${item.apkSize}")
            if (apkValid) {
                apkValid = activity.verifyFile(apkFile, item.apkMd5)
                AppLog.d("MD5 verify result=$apkValid")
            }
        }

        // This stays false when the APK fails either check, or when an OBB is present but its size
        // or MD5 is wrong.
        var allValid = false

        if (apkValid) {
            if (obbFile.exists()) {
                var obbValid = obbFile.length() == item.obbSize
                AppLog.d("${obbFile.name}: length=${obbFile.length()} expected=${item.obbSize}")
                if (obbValid) {
                    obbValid = activity.verifyFile(obbFile, item.obbMd5)
                    AppLog.d("MD5 verify result=$obbValid")
                    allValid = obbValid
                }
            } else {
                allValid = true
            }
        }

        // The result is passed to the main thread, where the UI can be updated.
        withContext(Dispatchers.Main, IntegrityCheckCoroutine(allValid, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun collectQueue() {
        val queue = DownloadActivity.collectQueue(activity)
        withContext(Dispatchers.Main, DownloadListHandler(queue, activity, null, 0))
    }

    suspend fun downloadFiles() {
        val queue = DownloadActivity.collectQueue(activity)
        // This builds the same queue as collectQueue and differs only in the index, 1 instead of
        // 0, passed to DownloadListHandler.
        withContext(Dispatchers.Main, DownloadListHandler(queue, activity, null, 1))
    }
}
