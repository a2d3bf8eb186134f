package org.lorveza.loader.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.download.ClipboardAction;

import events.LoginError;
import events.LoginIdle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass public static void server() throws Exception {
        StubServer.startShared();
    }

    static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test public void loginSendsTheKeyAndTheLicenceCheckRefusesIt() throws Exception {
        LoginActivity activity = start();
        activity.emailInput.setValue("  some-key ");
        new ClipboardAction(activity, 3).invoke();
        assertTrue(activity.isLoading.getValue());
        waitFor(() -> activity.getViewModel().getLoginState().getValue() != LoginIdle.INSTANCE);
        assertEquals(new LoginError(StubServer.LICENCE_REFUSED), activity.getViewModel().getLoginState().getValue());
        waitFor(() -> !activity.isLoading.getValue());
        assertEquals(false, activity.isLoading.getValue());
    }

    @Test public void clearThenLoginGivesTheEmptyKeyError() {
        LoginActivity activity = start();
        activity.emailInput.setValue("abc");
        new ClipboardAction(activity, 2).invoke();
        assertEquals("", activity.emailInput.getValue());
        new ClipboardAction(activity, 3).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(new LoginError(1), activity.getViewModel().getLoginState().getValue());
        assertEquals(false, activity.isLoading.getValue());
    }

    @Test public void pastePutsTheTrimmedFirstClipAndAnEmptyClipboardChangesNothing() {
        LoginActivity activity = start();
        activity.emailInput.setValue("old");
        ClipboardManager clipboard = activity.lazyBinding.getValue();
        clipboard.clearPrimaryClip();
        new ClipboardAction(activity, 1).invoke();
        assertEquals("old", activity.emailInput.getValue());
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "  pasted-key \n"));
        new ClipboardAction(activity, 1).invoke();
        assertEquals("pasted-key", activity.emailInput.getValue());
    }

    @Test public void theRememberedKeyComesBackAtTheNextStart() {
        start().getViewModel().getRepository().saveCredentials("kept-key", true, false);
        LoginActivity next = start();
        assertEquals("kept-key", next.emailInput.getValue());
        assertTrue(next.rememberMe.getValue());
        next.getViewModel().getRepository().saveCredentials("kept-key", false, false);
        assertEquals("", start().emailInput.getValue());
    }
}
