package app.download

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lorveza.loader.data.DownloadFile
import org.lorveza.loader.ui.view.DownloadActivity
import kotlin.coroutines.Continuation

/**
 * Hands a collected queue to the view-model on the main thread. Kind 0 also shows it (the
 * Download step with its total size); both kinds then download it with DownloadAllFiles, replacing
 * any download still running.
 */
class DownloadListHandler(
    private val queue: List<DownloadFile>,
    private val activity: DownloadActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.cancelDownload()
        viewModel.files = queue
        if (kind == 0) {
            viewModel.state.postValue(DownloadState.Download)
        }
        viewModel.job = activity.lifecycleScope.launch(Dispatchers.IO) {
            DownloadAllFiles(queue, viewModel)(this)
        }
    }
}
