/*
 * Runs FileDownloader.download against a MockWebServer and checks the file on disk, the Range
 * header sent, how retries and errors come back, and cancellation. download() runs the suspend
 * call on the IO dispatcher and stores every progress report in progress. The server starts before
 * each test and shuts down after it, and each test writes into a fresh TemporaryFolder.
 */
package org.lorveza.loader.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDownloaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final List<FileDownloader.Progress> progress = new ArrayList<>();

    @Before public void start() throws Exception { server.start(); }
    @After public void stop() throws Exception { server.shutdown(); }

    /**
     * The URL always points at this test's server, with size as the expected length and out as the
     * target path.
     */
    private DownloadFile file(File out, long size) {
        return new DownloadFile(server.url("/game.apk").toString(), "game.apk", size, out.getPath(), "Game");
    }

    /**
     * runBlocking passes the continuation into the suspend function, and the progress callback
     * must return Unit.
     */
    private FileDownloader.Result download(DownloadFile file) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new FileDownloader().download(file, p -> { progress.add(p); return kotlin.Unit.INSTANCE; }, cont));
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        // The bytes vary with the index, so a shifted or repeated range would not match the body.
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 7);
        return b;
    }

    @Test public void downloadsWholeFileAndReportsProgress() throws Exception {
        byte[] body = bytes(300_000);
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        // The a/ directory does not exist yet, so a successful read afterwards shows the download
        // created it.
        File out = new File(tmp.getRoot(), "a/game.apk");
        assertEquals(FileDownloader.Result.Success.INSTANCE, download(file(out, body.length)));
        assertArrayEquals(body, Files.readAllBytes(out.toPath()));
        // The first report is 0 of the total, sent before any body bytes arrive.
        assertEquals(0L, progress.get(0).getBytesDownloaded());
        assertEquals(body.length, progress.get(0).getTotalBytes());
        // A download with nothing on disk sends no Range header.
        assertEquals(null, server.takeRequest().getHeader("Range"));
    }

    @Test public void resumesPartialFileWithRangeAfterDroppedConnection() throws Exception {
        byte[] body = bytes(200_000);
        File out = new File(tmp.getRoot(), "game.apk");
        // The first answer breaks off mid-body; the retry asks for the bytes not yet on disk.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(body))
                            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                }
                // Dropping every non-digit turns "bytes=123-" into 123.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                // A 206 answer carrying only the bytes from that offset to the end.
                return new MockResponse().setResponseCode(206)
                        .setBody(new Buffer().write(body, from, body.length - from));
            }
        });
        assertEquals(FileDownloader.Result.Success.INSTANCE, download(file(out, body.length)));
        // The first request carries no Range, so it is skipped to reach the retry.
        server.takeRequest();
        String range = server.takeRequest().getHeader("Range");
        // The retry asks from a positive offset with an open end, so some bytes from the broken
        // first answer were kept.
        assertTrue(range, range.matches("bytes=[1-9][0-9]*-"));
        assertArrayEquals(body, Files.readAllBytes(out.toPath()));
        // At least one report carries retry attempt 1 together with a reason.
        assertTrue(progress.stream().anyMatch(p -> p.getRetryAttempt() == 1 && p.getRetryReason() != null));
    }

    @Test public void rangePastTheEndCountsAsDone() throws Exception {
        File out = new File(tmp.getRoot(), "game.apk");
        // A 416 answer with no body is still reported as Success.
        server.enqueue(new MockResponse().setResponseCode(416));
        assertEquals(FileDownloader.Result.Success.INSTANCE, download(file(out, 10)));
    }

    @Test public void clientErrorIsNotRetriedServerErrorIs() throws Exception {
        File out = new File(tmp.getRoot(), "game.apk");
        server.enqueue(new MockResponse().setResponseCode(404));
        FileDownloader.Result result = download(file(out, 10));
        assertEquals(404, ((FileDownloader.Result.Error) result).getHttpCode());
        // A 404 is reported as Error carrying the code, after a single request.
        assertEquals(1, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setBody("0123456789"));
        assertEquals(FileDownloader.Result.Success.INSTANCE, download(file(out, 10)));
        // 3 = the earlier 404 plus the 503 and its retry, so the 503 was retried once and the 200
        // completed the file.
        assertEquals(3, server.getRequestCount());
        assertEquals("0123456789", new String(Files.readAllBytes(out.toPath())));
    }

    @Test public void cancellationDuringTransferReturnsCancelled() throws Exception {
        File out = new File(tmp.getRoot(), "game.apk");
        server.enqueue(new MockResponse().setBody("0123456789"));
        DownloadFile file = file(out, 10);
        // The callback throws CancellationException at the first progress report; download returns
        // Cancelled instead of throwing it.
        Object result = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new FileDownloader().download(file, p -> {
                    throw new java.util.concurrent.CancellationException("stopped");
                }, cont));
        assertEquals(FileDownloader.Result.Cancelled.INSTANCE, result);
        // One request only: cancellation is not retried.
        assertEquals(1, server.getRequestCount());
    }
}
