/*
 * Drives the login and game list screens under Robolectric through their Compose nodes, by finding
 * texts, clicking, typing and reading toasts. screen builds and sets up the activity and returns
 * its ComposeView. StubServer, started once for the class, answers the network calls. The static
 * Constants.userKey chooses the answer to the games request: a key gives the game list, and an
 * empty key gives the missing-key error.
 */
package org.lorveza.loader.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import app.util.FileSizeFormatter;

import language.LocalizedStrings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.utils.Constants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

// The login and game list screens, driven through what they show.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @BeforeClass public static void server() throws Exception {
        StubServer.startShared();
    }

    static ComposeView screen(Class<? extends androidx.activity.ComponentActivity> type) {
        return ComposeView.of(Robolectric.buildActivity(type).setup().get());
    }

    @Test public void pasteClearAndLoginThroughTheLoginScreensButtons() throws Exception {
        ComposeView view = screen(LoginActivity.class);
        LoginActivity activity = (LoginActivity) view.getContext();
        for (String text : new String[] {"LOADER LOGIN", "Key or email", "Remember me", "PASTE", "CLEAR", "LOGIN"}) {
            assertNotNull(text, view.find(text));
        }
        view.click("Remember me");
        assertTrue(activity.rememberMe.getValue());
        // The clip carries surrounding spaces and a newline, so the field's text after PASTE shows
        // they were trimmed.
        activity.lazyBinding.getValue().setPrimaryClip(ClipData.newPlainText("key", "  pasted-key \n"));
        view.click("PASTE");
        assertEquals("TextField \"pasted-key\" label=\"Key or email\"", view.find("pasted-key").describe());
        view.click("CLEAR");
        assertEquals("", activity.emailInput.getValue());
        view.type("Key or email", "some-key");
        view.click("LOGIN");
        assertNotNull(view.find("Checking the key..."));
        // While the check runs, the LOGIN click cannot go through, so a second login is not
        // started.
        assertFalse(view.click("LOGIN"));
        String refused = LocalizedStrings.forCode(StubServer.LICENCE_REFUSED);
        // Waits for the progress text to disappear and the refusal toast to appear together,
        // because either one alone may come first.
        LoginActivityTest.waitFor(() -> view.find("Checking the key...") == null && refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertNull(view.find("Checking the key..."));
        // After the refusal the form takes clicks again.
        assertTrue(view.click("CLEAR"));
    }

    @Config(qualifiers = "zh")
    @Test public void theLoginScreenSpeaksTheDevicesLanguage() {
        ComposeView view = screen(LoginActivity.class);
        // With the zh qualifier, each label of the login screen must be found in its Chinese form.
        for (String text : new String[] {"登录", "密钥或邮箱", "记住我", "粘贴", "清除", "登录系统"}) {
            assertNotNull(text, view.find(text));
        }
    }

    @Test public void theGameListShowsTheServersGamesAndACardOpensItsDownload() throws Exception {
        // A nonempty key lets MainActivity's request succeed, and the listing holds Road Chase and
        // Star Raid.
        Constants.userKey = "some-key";
        ComposeView view = screen(MainActivity.class);
        LoginActivityTest.waitFor(() -> view.find("Road Chase") != null);
        assertNotNull(view.find("Star Raid"));
        assertNotNull(view.find("v0.7.3 // ORIGINAL"));
        // A card shows a game's APK and OBB sizes added and then formatted, e.g. 180000 + 260000 =
        // 440000 bytes passed to bytesToHuman.
        assertNotNull(view.find(FileSizeFormatter.INSTANCE.bytesToHuman(180000 + 260000)));
        assertNotNull(view.find(FileSizeFormatter.INSTANCE.bytesToHuman(90000 + 120000)));
        view.click("Road Chase");
        Intent started = Shadows.shadowOf((MainActivity) view.getContext()).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
        // The card passes the whole item as EXTRA_GAME, and its OBB MD5 has 32 characters, the
        // length of a hex MD5.
        GameDataItem game = started.getParcelableExtra(DownloadActivity.EXTRA_GAME, GameDataItem.class);
        assertEquals("com.example.roadchase", game.getPackageName());
        assertEquals(32, game.getObbMd5().length());
    }

    @Test public void anApiErrorShowsTheErrorStateAndItsToast() throws Exception {
        // An empty key makes the games request answer with MISSING_KEY, which must show both in
        // the screen's error state and as a toast.
        Constants.userKey = "";
        ComposeView view = screen(MainActivity.class);
        String text = LocalizedStrings.forCode(StubServer.MISSING_KEY);
        LoginActivityTest.waitFor(() -> view.find(text) != null && text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // RETRY asks again: the answer is the same error, and its toast shows a second time.
        assertTrue(view.click("RETRY"));
        LoginActivityTest.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
