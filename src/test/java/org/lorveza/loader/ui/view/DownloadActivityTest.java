/*
 * Runs DownloadActivity's download, check, install and OBB copy steps under Robolectric and
 * asserts on its observable state, intents and toasts. setUp takes the first game from
 * StubServer's games listing and registers two activities on the shadow package manager: one for
 * APK installs and one for the OBB handover in the game's package. Each test launches the activity
 * with that game and drives it through its Compose buttons or its click methods. It then pumps the
 * main looper through await until the step reaches the DownloadState it expects.
 * Constants.activeCdnUrl is static and shared with the code under test, so setUp resets it and
 * several tests read it back afterwards.
 */
package org.lorveza.loader.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import androidx.compose.ui.platform.ComposeView;
import node.ComposeNode;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.utils.Constants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.download.DownloadState;
import server.StubServer;

/** The download flow against the stub server; the test plays the device (installer, game, PACKAGE_ADDED). */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * Started once for the class; tests that need a CDN URL on it build one with server.url.
     */
    private static StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched fresh in every setUp, so a test that replaces it, like the wrong-MD5 case, affects
     * only itself.
     */
    private GameDataItem game;

    @BeforeClass public static void startServer() throws Exception { server = StubServer.startShared(); }

    @Before public void setUp() throws Exception {
        // Tests and the activity's own CDN fallback both rewrite this static, so each test starts
        // from the default.
        Constants.activeCdnUrl = Constants.DEFAULT_CDN_URL;
        // FileProvider keeps the roots of the first test's files dir; each test has its own dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it has to be made accessible before it can be read
        // and cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // A plain OkHttp call against Constants.API_URL with a key; the answer keeps the games
        // under data.items, and only the first one is used.
        String body = new OkHttpClient().newCall(new Request.Builder().url(Constants.API_URL + "/games?key=k").build())
                .execute().body().string();
        game = new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).getAsJsonObject("data")
                .getAsJsonArray("items").get(0), GameDataItem.class);
        // With checkActivities on, startActivity throws when no activity resolves the intent. This
        // is how the installer test reaches InstallError once the installer's activity is removed.
        shadowOf(app).checkActivities(true);
        // Lets an ACTION_VIEW intent for the APK MIME type resolve, as the system installer would.
        device("com.android.packageinstaller", Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        // Lets the SEND_MULTIPLE copy intent resolve inside the game's own package, which
        // awaitCopyIntent and the whole-flow test check it is addressed to.
        device(game.getPackageName(), Intent.ACTION_SEND_MULTIPLE, "*/*");
    }

    /**
     * Registers an activity named pkg + ".Receiver" with one filter. The DEFAULT category is
     * needed because implicit startActivity intents only match filters that declare it.
     * installerThatNothingAcceptsGivesInstallError removes the activity again by that same name.
     */
    private void device(String pkg, String action, String type) throws Exception {
        ComponentName name = new ComponentName(pkg, pkg + ".Receiver");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(name);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    private DownloadActivity launch(GameDataItem item) {
        Intent intent = new Intent(app, DownloadActivity.class).putExtra(DownloadActivity.EXTRA_GAME, item);
        // setup() takes the activity through create, start, resume and visible, so its Compose
        // content exists before the test reads or clicks it.
        return Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
    }

    /**
     * Polls every 10 ms for up to 20 s, idling the main looper on each pass so work posted by
     * background downloads runs. On timeout it fails the test instead of returning.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void awaitStep(DownloadActivity activity, DownloadState state) throws InterruptedException {
        // DownloadState is an enum (the screen test uses valueOf), so an identity check is exact.
        await(() -> activity.step.getValue() == state);
    }

    private File downloaded(String name) {
        // Where the activity is expected to store files: the app's external files dir, then
        // downloads/<package>/<name>, e.g. downloads/com.g/g.apk.
        return new File(app.getExternalFilesDir(null), "downloads/" + game.getPackageName() + "/" + name);
    }

    /** Download (through the screen's button), check and reach the install step. */
    private DownloadActivity downloadAndVerify() throws Exception {
        DownloadActivity activity = launch(game);
        assertTrue(ComposeView.of(activity).click("\u2193 INITIATE DOWNLOAD"));
        // Waiting for InstallStart means both files were downloaded and passed their MD5 check; a
        // failed check never gets here.
        awaitStep(activity, DownloadState.InstallStart);
        return activity;
    }

    @Test public void wholeFlowDownloadsVerifiesInstallsAndHandsOverTheObb() throws Exception {
        DownloadActivity activity = downloadAndVerify();
        // The APK is compared by MD5 against its copy under stubs/data, while the OBB is compared
        // only by length against the size the listing gave.
        assertEquals(StubServer.md5(new File("stubs/data", game.getApkName())), StubServer.md5(downloaded(game.getApkName())));
        assertEquals(game.getObbSize(), downloaded(game.getObbName()).length());

        ComposeView.of(activity).click("DEPLOY APK");
        // The install intent must carry a content URI of the app's FileProvider authority and
        // grant read access, because the installer reads the APK from its own process.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("org.lorveza.loader.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("Click to start the install", activity.messageText.getValue());

        // The test sends PACKAGE_ADDED itself, as the system would after an install, and the
        // activity's receiver must answer by starting the OBB copy.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + game.getPackageName())));
        Intent copy = awaitCopyIntent(activity);
        assertEquals(game.getPackageName(), copy.getPackage());
        // Exactly one stream, the OBB, is handed to the game's package.
        assertEquals(1, copy.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Delivers RESULT_OK for the copy intent, which must lead to Complete with progress 100.
        shadowOf(activity).receiveResult(copy, Activity.RESULT_OK, null);
        awaitStep(activity, DownloadState.Complete);
        assertEquals(100, (int) activity.progressValue.getValue());
        // Once done, the activity must have unregistered its PACKAGE_ADDED receiver.
        assertEquals(false, activity.receiverRegistered);
    }

    /**
     * Each call to getNextStartedActivityForResult takes one entry off the list. The one-element
     * array keeps the last entry taken, so the lambda can hand it back once it is the
     * SEND_MULTIPLE intent.
     */
    private static Intent awaitCopyIntent(DownloadActivity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The installer's intent (started without a result) is listed too: skip it.
        await(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null
                && Intent.ACTION_SEND_MULTIPLE.equals(started[0].intent.getAction()));
        return started[0].intent;
    }

    @Test public void httpErrorOnTheActiveCdnFallsBackToTheDefaultOnce() throws Exception {
        // An HTTP error from this active CDN must make the activity switch activeCdnUrl to
        // DEFAULT_CDN_URL and download from there, still ending with a full-size APK.
        Constants.activeCdnUrl = server.url("/cdn/nowhere");
        DownloadActivity activity = downloadAndVerify();
        assertEquals(Constants.DEFAULT_CDN_URL, Constants.activeCdnUrl);
        assertEquals(game.getApkSize(), downloaded(game.getApkName()).length());
    }

    @Test public void wrongMd5IsRetriedOnceFromTheDefaultCdnThenToastsAndResets() throws Exception {
        Constants.activeCdnUrl = server.url("/cdn").replace("127.0.0.1", "localhost");
        // Swaps the APK's expected MD5 through a JSON round trip for a 32-hex-digit value that
        // cannot match, so only the comparison fails.
        game = new Gson().fromJson(new Gson().toJson(game).replace(game.getApkMd5(), "0123456789abcdef0123456789abcdef"),
                GameDataItem.class);
        DownloadActivity activity = launch(game);
        activity.onActionClick();
        // The toast is the thing to wait on, because the flow ends at Default, the same step it
        // starts from.
        await(() -> "Downloaded files failed integrity check. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Constants.DEFAULT_CDN_URL, Constants.activeCdnUrl);
        // After the failed retry the screen is back to its start: step Default and progress 0.
        assertEquals(DownloadState.Default, activity.step.getValue());
        assertEquals(0, (int) activity.progressValue.getValue());
    }

    @Test public void installerThatNothingAcceptsGivesInstallError() throws Exception {
        // With no activity left for the APK intent and checkActivities on, starting the install
        // throws.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.Receiver"));
        DownloadActivity activity = downloadAndVerify();
        // Called at InstallStart, this tries to start the install intent, and the failure must
        // become InstallError with its message.
        activity.onActionClick();
        awaitStep(activity, DownloadState.InstallError);
        assertEquals("Install failed", activity.messageText.getValue());
    }

    @Test public void skipInstallGoesOnToTheCopy() throws Exception {
        DownloadActivity activity = downloadAndVerify();
        // SKIP must go straight on to the OBB copy without any PACKAGE_ADDED, leaving the step at
        // CopyStart.
        ComposeView.of(activity).click("SKIP");
        awaitCopyIntent(activity);
        assertEquals(DownloadState.CopyStart, activity.step.getValue());
    }

    @Test public void cancelledCopyGivesCopyError() throws Exception {
        DownloadActivity activity = downloadAndVerify();
        activity.onSkipInstallClick();
        // A cancelled copy counts as an abnormal result: statusText shows it and the step becomes
        // CopyError.
        shadowOf(activity).receiveResult(awaitCopyIntent(activity), Activity.RESULT_CANCELED, null);
        awaitStep(activity, DownloadState.CopyError);
        assertEquals("abnormal result", activity.statusText.getValue());
        assertEquals("Copying the OBB failed", activity.messageText.getValue());
    }

    @Test public void partialFileIsResumedAfterADroppedConnection() throws Exception {
        // A local server acts as the CDN here, so the test can control each answer and record the
        // Range header of each request.
        MockWebServer cdn = new MockWebServer();
        List<String> ranges = new ArrayList<>();
        cdn.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                try {
                    // substring(5) drops "/cdn/", so a request for /cdn/g.apk reads
                    // stubs/data/g.apk.
                    byte[] body = Files.readAllBytes(new File("stubs/data", request.getPath().substring(5)).toPath());
                    String range = request.getHeader("Range");
                    // String.valueOf stores "null" for a request without Range, which keeps the
                    // list in request order.
                    ranges.add(String.valueOf(range));
                    if (range == null) {
                        MockResponse whole = new MockResponse().setBody(new Buffer().write(body));
                        // ranges.size() is 1 only for the very first request, so only that one is
                        // cut off mid-body; every later request without a range gets the whole
                        // file.
                        return ranges.size() == 1 ? whole.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) : whole;
                    }
                    // Strips every non-digit from a header such as bytes=4096-, leaving 4096, then
                    // answers 206 with the bytes from that offset to the end.
                    int from = Integer.parseInt(range.replaceAll("\\D", ""));
                    return new MockResponse().setResponseCode(206).setBody(new Buffer().write(body, from, body.length - from));
                } catch (java.io.IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        cdn.start();
        Constants.activeCdnUrl = cdn.url("/cdn").toString();
        List<Object> notices = new ArrayList<>();
        DownloadActivity activity = launch(game);
        // Keeps every value sizeText takes, because the retry notice is later replaced and only
        // this history still holds it.
        activity.sizeText.observe(notices::add);
        activity.onActionClick();
        awaitStep(activity, DownloadState.InstallStart);
        cdn.shutdown();
        // The second request must ask for a nonzero start offset, so the partial file was resumed
        // rather than downloaded again from zero.
        assertTrue(ranges.toString(), ranges.get(1).matches("bytes=[1-9][0-9]*-"));
        // The drop has to be reported as the first of three retries.
        assertTrue(notices.toString(), notices.stream().anyMatch(n -> n.toString().startsWith("CONNECTION LOST \u2014 RETRY 1/3")));
        // A dropped connection is retried on the same CDN, unlike the HTTP-error case, which falls
        // back to the default.
        assertEquals(cdn.url("/cdn").toString(), Constants.activeCdnUrl);
    }

    /** Texts each step shows once (! absent; hasError only with Error, as the callback sets it), then its buttons. */
    @Test public void screenShowsTheTextsAndActionOfEachStep() throws Exception {
        DownloadActivity activity = launch(game);
        ComposeView view = ComposeView.of(activity);
        // Every text any step might show is set up front, so each case only checks which of them
        // its layout displays.
        activity.setMessage("1.0 KB / 6.0 KB");
        activity.setStatusText("HTTP 404");
        activity.setProgressValue(42);
        activity.message.setValue("2.0 KB/s");
        activity.versionName.setValue("Game APK");
        activity.sizeText.setValue("CONNECTION LOST");
        activity.percent.setFloatValue(0.5F);
        activity.obbPercent.setFloatValue(1.0F);
        // Worked values for the Download row: progress 42 shows as 42%, and percent 0.5 shows as
        // 50%. obbPercent 1.0 shows as DONE rather than a percentage.
        String[][] cases = {
            {"Default", "STANDING BY", "READY TO DOWNLOAD", "TOTAL PAYLOAD", "HTTP 404", "\u2193 INITIATE DOWNLOAD|"},
            {"Error", "CHECKING LOCAL FILES", "!HTTP 404", ""},
            {"VerifyEnd", "DEPLOY", "HTTP 404", ""},
            {"Download", "\u25cf ACTIVE", "42%", "1.0 KB / 6.0 KB", "2.0 KB/s", "Game APK", "50%", "DONE", "CONNECTION LOST",
                    "\u2715 ABORT|"},
            {"InstallStart", "1.0 KB / 6.0 KB", "HTTP 404", "DEPLOY APK|SKIP|"},
            {"InstallSuccess", "DEPLOY OBB|"},
            {"InstallError", "DOWNLOAD FAILED", "HTTP 404", "RETRY|FINISH|"},
            {"CopyStart", "DEPLOY OBB|"},
            {"CopySuccess", "FINISH|"},
            {"CopyError", "DOWNLOAD FAILED", "RETRY|FINISH|"},
            {"Complete", "DOWNLOAD COMPLETE", "FINISH|"},
        };
        for (String[] c : cases) {
            // hasError is set before the step, so the step's first composition already sees the
            // right flag.
            activity.hasError.setValue(c[0].equals("Error"));
            activity.step.setValue(DownloadState.valueOf(c[0]));
            // Index 0 is the step name and the last entry is the button string, so only the
            // entries in between are text checks.
            for (int i = 1; i < c.length - 1; i++) {
                boolean absent = c[i].startsWith("!");
                assertEquals(c[0] + " " + c[i], absent ? 0 : 1, view.findAll(c[i].substring(absent ? 1 : 0)).size());
            }
            assertEquals(c[0], c[c.length - 1], buttons(view.getRoot()));
        }
    }

    /**
     * Walks the tree depth first. A Button adds its first child's text plus "|" and is not
     * searched further, while any other node is searched. InstallStart's buttons give "DEPLOY
     * APK|SKIP|".
     */
    private static String buttons(ComposeNode node) {
        StringBuilder out = new StringBuilder();
        for (ComposeNode child : node.children) {
            out.append("Button".equals(child.kind) ? child.children.get(0).text + "|" : buttons(child));
        }
        return out.toString();
    }
}
