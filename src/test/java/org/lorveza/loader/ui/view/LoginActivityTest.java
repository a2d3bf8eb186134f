/*
 * Tests the login logic under Robolectric. LoginViewModel is checked against StubServer's licence
 * check and with an empty key, the paste action is run with an empty clipboard, and a saved key is
 * expected back in the next activity. start builds a fully set-up LoginActivity, and waitFor pumps
 * the main looper until a condition holds.
 */
package org.lorveza.loader.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import app.download.ClipboardAction;

import events.LoginError;
import events.LoginIdle;

import language.LocalizedStrings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // At most 500 tries of 10 ms, about 5 s. It returns silently on timeout, so the assertion
        // that follows reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    // The view-model's own answers (the activity's collector turns them into toasts and idle).
    @Test public void theLicenceCheckRefusesAKeyAndAnEmptyKeyIsNotSent() throws Exception {
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.login("some-key");
        waitFor(() -> viewModel.getLoginState().getValue() != LoginIdle.INSTANCE);
        // The key is refused, and the error state carries StubServer's LICENCE_REFUSED code.
        assertEquals(new LoginError(StubServer.LICENCE_REFUSED), viewModel.getLoginState().getValue());
        viewModel.login("");
        // An empty key is rejected before any request, so a single idle of the looper is enough
        // for the state to change.
        ShadowLooper.idleMainLooper();
        assertEquals(new LoginError(LocalizedStrings.EMPTY_KEY), viewModel.getLoginState().getValue());
    }

    @Test public void anEmptyClipboardChangesNothingOnPaste() {
        LoginActivity activity = start();
        activity.emailInput.setValue("old");
        ClipboardManager clipboard = activity.lazyBinding.getValue();
        clipboard.clearPrimaryClip();
        // With no primary clip, the paste action must leave the field as it was.
        new ClipboardAction(activity, 1).invoke();
        assertEquals("old", activity.emailInput.getValue());
    }

    @Test public void theRememberedKeyComesBackAtTheNextStart() {
        // The second argument is the remember flag, since the next start shows rememberMe true and
        // the key filled in.
        start().getViewModel().getRepository().saveCredentials("kept-key", true, false);
        LoginActivity next = start();
        assertEquals("kept-key", next.emailInput.getValue());
        assertTrue(next.rememberMe.getValue());
        // Saving with remember off makes the next start show an empty field even though the same
        // key was passed.
        next.getViewModel().getRepository().saveCredentials("kept-key", false, false);
        assertEquals("", start().emailInput.getValue());
    }
}
