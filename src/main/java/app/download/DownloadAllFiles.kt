/*
 * Downloads the files one at a time through the view model's downloader, and publishes each file's
 * name and its progress. Complete is posted only when every file succeeds, and an empty list posts
 * it at once.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.lorveza.loader.data.DownloadFile
import org.lorveza.loader.data.FileDownloader
import org.lorveza.loader.data.api.response.BaseResponse

class DownloadAllFiles(
    private val files: List<DownloadFile>,
    private val viewModel: DownloadViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        files.forEach { downloadFile ->
            scope.coroutineContext.ensureActive()
            viewModel.currentName = downloadFile.prettyName

            when (val result = viewModel.fileDownloader.download(
                downloadFile,
                onProgress = {
                    viewModel.setProgress(it)
                }
            )) {
                is FileDownloader.Result.Cancelled -> {
                    // Returns from invoke, which skips the remaining files and the Complete
                    // response.
                    return
                }

                is FileDownloader.Result.Error -> {
                    Logger.error("${downloadFile.fileName}: ${result.message}")
                    viewModel.responses.postValue(BaseResponse.Error(result.httpCode))
                    // Stops after the first failure, so later files are not attempted.
                    return
                }

                is FileDownloader.Result.Success -> {
                    Logger.debug(downloadFile.fileName)
                }
            }
        }

        viewModel.responses.postValue(BaseResponse.Complete())
    }
}
