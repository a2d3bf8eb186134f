package org.lorveza.loader.data

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import np.dcc.Dex2C
import okhttp3.OkHttpClient
import okhttp3.Request

@Dex2C
class FileDownloader {

    /**
     * Shared by all instances, so every download uses the same OkHttpClient and its connection
     * pool.
     */
    companion object {
        private const val BUFFER_SIZE = 128 * 1024          // 128 KB
        private const val PROGRESS_THROTTLE_MS = 100L       // report at most once per 100ms
        /**
         * RETRY_DELAYS needs at least MAX_RETRIES entries: retry n waits RETRY_DELAYS[n - 1], so
         * three retries wait 2 s, 5 s, then 10 s.
         */
        private const val MAX_RETRIES = 3
        // Back-off delays between retries (ms)
        private val RETRY_DELAYS = longArrayOf(2_000L, 5_000L, 10_000L)

        private val client = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            followRedirects(true)
            followSslRedirects(true)
        }.build()
    }

    // region Result types

    sealed interface Result {
        data object Success : Result
        data class Error(val message: String, val httpCode: Int = -1) : Result
        data object Cancelled : Result
    }

    data class Progress(
        val fileName: String,
        val bytesDownloaded: Long,
        val totalBytes: Long,
        val complete: Boolean,
        val retryAttempt: Int = 0,  // 0 = first attempt, >0 = retry number
        val retryMax: Int = MAX_RETRIES,
        val retryReason: String? = null  // message of the failure that triggered the retry
    )

    // endregion

    // region Public API

    /**
     * Downloads a DownloadFile with automatic retry and back-off.
     *
     * Retries on: transient network errors, timeouts, HTTP 5xx.
     * Does NOT retry on: HTTP 4xx (file not found, forbidden, etc.).
     *
     * Resume support: if the server supports HTTP Range requests, partial files are
     * resumed instead of restarted on retry.
     *
     * Safe to call from any coroutine dispatcher — all I/O is on Dispatchers.IO internally.
     */
    suspend fun download(
        file: DownloadFile,
        onProgress: (Progress) -> Unit
    ): Result {
        /**
         * If mkdirs fails, opening the file later throws an IOException, which goes through the
         * normal retry path.
         */
        return withContext(Dispatchers.IO) {
            val outFile = File(file.outPath)
            outFile.parentFile?.mkdirs()

            downloadWithRetry(file, outFile, startOffset = 0, onProgress)
        }
    }

    // endregion

    // region Internal logic

    private suspend fun downloadWithRetry(
        file: DownloadFile,
        outFile: File,
        startOffset: Long,
        onProgress: (Progress) -> Unit
    ): Result {
        var lastReason = ""

        // Runs MAX_RETRIES + 1 attempts in total: 0..3 gives four.
        for (attempt in 0..MAX_RETRIES) {
            // Back-off before each retry (not before the first attempt)
            if (attempt > 0) {
                val delayMs = RETRY_DELAYS[attempt - 1]
                delay(delayMs)
            }

            // Determine resume offset — use existing partial file bytes if retrying
            val offset = if (attempt > 0) outFile.length() else startOffset

            // Each branch either yields a retryable Result.Error or returns directly. Success,
            // non-retryable errors and cancellation all leave the loop.
            val error: Result.Error = try {
                // Throws CancellationException here if the coroutine was cancelled during the
                // back-off, before any connection is opened.
                yield()

                val requestBuilder = Request.Builder()
                    .url(file.url)
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 " +
                            "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36")
                    .header("Accept", "*/*")
                    .header("Accept-Encoding", "identity")  // disable transparent gzip

                // resume partial download if we have bytes on disk
                if (offset > 0) {
                    // With 1048576 bytes already on disk this sends "bytes=1048576-", asking for
                    // the rest of the file.
                    requestBuilder.header("Range", "bytes=$offset-")
                }

                client.newCall(requestBuilder.build()).execute().use { response ->
                    // 416 = server says our offset is already past EOF — file already complete
                    if (response.code == 416) {
                        return Result.Success
                    }

                    if (!response.isSuccessful) {
                        val httpError = Result.Error(
                            response.message,
                            httpCode = response.code
                        )
                        // Only codes >= 500 go on to a retry; 4xx and other non-2xx codes return
                        // at once.
                        if (!isRetryableHttpCode(response.code)) return httpError
                        httpError
                    } else {
                        // A missing body returns immediately and is not retried.
                        val body = response.body
                            ?: return Result.Error("Empty response body")

                        // server ignored Range request (returned 200 instead of 206) → start fresh
                        val isResume = response.code == 206
                        // Writing from 0 matters here: a 200 carries the whole file, so the old
                        // partial bytes must not be kept ahead of it.
                        val actualOffset = if (isResume) offset else 0L

                        // total size comes from the file metadata
                        val totalBytes = file.fileSize

                        var downloadedAlready = actualOffset

                        if (!isResume) {
                            // fresh start or server doesn't support Range
                            if (outFile.exists()) outFile.delete()
                        }

                        // "rw" creates the file if it is missing. Seeking to the offset keeps the
                        // bytes already on disk when a 206 resumes.
                        java.io.RandomAccessFile(outFile, "rw").use { raf ->
                            raf.seek(downloadedAlready)

                            val buffer = ByteArray(BUFFER_SIZE)
                            val input = body.byteStream()
                            var bytesRead: Int

                            // throttled progress emitter
                            var lastProgressAt = System.currentTimeMillis()

                            // One report before reading, so listeners see the starting count even
                            // if the body turns out to be empty.
                            onProgress(Progress(
                                fileName = file.fileName,
                                bytesDownloaded = downloadedAlready,
                                totalBytes = totalBytes,
                                complete = false,
                                retryAttempt = attempt,
                                retryMax = MAX_RETRIES,
                                retryReason = if (attempt > 0) lastReason else null
                            ))

                            // read returns -1 at end of stream. Each chunk is written at the file
                            // pointer, which advances by bytesRead.
                            while (input.read(buffer).also { bytesRead = it } >= 0) {
                                // Cancellation is checked once per chunk, so a cancelled download
                                // stops within one 128 KB read.
                                yield()
                                raf.write(buffer, 0, bytesRead)
                                downloadedAlready += bytesRead

                                val now = System.currentTimeMillis()
                                // Reports are throttled to one per PROGRESS_THROTTLE_MS, and every
                                // report here has complete = false.
                                if (now - lastProgressAt >= PROGRESS_THROTTLE_MS) {
                                    onProgress(Progress(
                                        fileName = file.fileName,
                                        bytesDownloaded = downloadedAlready,
                                        totalBytes = totalBytes,
                                        complete = false,
                                        retryAttempt = attempt,
                                        retryMax = MAX_RETRIES,
                                        retryReason = if (attempt > 0) lastReason else null
                                    ))
                                    lastProgressAt = now
                                }
                            }
                        }

                        return Result.Success
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // coroutine cancelled — never retry
                return Result.Cancelled
            } catch (e: Exception) {
                // The mapped message is returned to the caller and, when retried, becomes
                // lastReason.
                val networkError = Result.Error(
                    when (e) {
                        is java.net.SocketTimeoutException -> {
                            "Timeout: ${e.message}"
                        }
                        is java.net.UnknownHostException -> {
                            "Network: Unknown host — ${e.message}"
                        }
                        is java.net.ConnectException -> {
                            "Network: Connection refused — ${e.message}"
                        }
                        is java.net.SocketException -> {
                            "Network: Socket error — ${e.message}"
                        }
                        is javax.net.ssl.SSLException -> {
                            "Network: SSL error — ${e.message}"
                        }
                        else -> {
                            "Error: ${e.message ?: e.javaClass.simpleName}"
                        }
                    }
                )
                // Only IOException subclasses are retried; any other exception returns after a
                // single attempt.
                if (!isRetryable(e)) return networkError
                networkError
            }

            // Kept so the next attempt's progress reports carry the reason for the retry.
            lastReason = error.message

            if (attempt < MAX_RETRIES) {
                // Announces the upcoming retry before the back-off delay, using the byte count
                // already on disk.
                onProgress(Progress(
                    fileName = file.fileName,
                    bytesDownloaded = outFile.length(),
                    totalBytes = file.fileSize,
                    complete = false,
                    retryAttempt = attempt + 1,
                    retryMax = MAX_RETRIES,
                    retryReason = error.message
                ))
            } else {
                return error  // give up
            }
        }

        return Result.Error("Max retries exceeded: $lastReason")
    }

    // transient network failures and timeouts are worth another attempt
    private fun isRetryable(e: Exception): Boolean {
        // Every exception type mapped above is an IOException subclass, so all of those cases
        // retry.
        return e is java.io.IOException
    }

    // server errors are retried, client errors (4xx) are not
    private fun isRetryableHttpCode(code: Int): Boolean {
        return code >= 500
    }

    // endregion
}
