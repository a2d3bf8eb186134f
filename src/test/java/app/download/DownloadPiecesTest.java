/*
 * Covers three download pieces under Robolectric. DispatchHandler swaps a shared list for a copy
 * without one function. DispatchHandler also hands keyboard image content to a view, and the tests
 * run this at several API levels. PackageAddedReceiver rechecks a connectivity monitor on a
 * background executor. The commit tests overwrite Build.VERSION.SDK_INT through reflection, so the
 * value read when the test object is made is restored after each test. received gathers the
 * payloads the view's listener gets and is cleared before each checked commit.
 */
package app.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** DispatchHandler's list and commit jobs, and PackageAddedReceiver's monitor kind. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPiecesTest {
    /**
     * Extras key that the tests expect to hold the framework InputContentInfo when the permission
     * flag is set.
     */
    private static final String EXTRA = "androidx.core.view.extra.INPUT_CONTENT_INFO";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * SDK level read when the test object is made, restored after each test because the tests
     * overwrite this static field.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final List<ContentInfoCompat> received = new ArrayList<>();

    @After public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test public void removeFromListDropsOnlyTheFirstMatchIntoANewList() {
        kotlin.jvm.functions.Function2 a = (x, y) -> x;
        kotlin.jvm.functions.Function2 b = (x, y) -> y;
        // a appears twice, and only its first occurrence should be dropped.
        List<Object> old = new ArrayList<>(Arrays.asList(a, b, a));
        z0.m_2.g = old;
        // removeFromList assigns a new list to the static field rather than changing the old one,
        // as the last assertion checks.
        new DispatchHandler(0, a).removeFromList();
        assertEquals(Arrays.asList(b, a), z0.m_2.g);
        assertEquals(Arrays.asList(a, b, a), old);
    }

    private boolean commit(int sdkInt, InputContentInfoCompat info, int flags, Bundle bundle) {
        // Set before the view and the handler are created, so any API level check made later sees
        // it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        n.r_2 view = new n.r_2(app);
        // Accepts image types only and returns null, meaning all content is consumed, so every
        // payload lands in received.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        return new DispatchHandler(0, view).commitContent(info, flags, bundle);
    }

    private static InputContentInfoCompat image() {
        // A content URI, a PNG description and a link URI, each checked again on the received
        // payload.
        return new InputContentInfoCompat(Uri.parse("content://pics/1.png"),
                new ClipDescription("pic", new String[] {"image/png"}), Uri.parse("https://l/1"));
    }

    @Test public void commitContentHandsTheImageToTheViewAsTheApiLevelSays() {
        Bundle caller = new Bundle();
        caller.putString("k", "v");
        InputContentInfoCompat info = image();
        // Levels on both sides of 25, each run through the same commit with permission flag 1.
        for (int level : new int[] {35, 31, 25, 24}) {
            received.clear();
            assertTrue(commit(level, info, 1, caller));
            ContentInfoCompat got = received.get(0);
            assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, got.getSource());
            assertEquals(Uri.parse("content://pics/1.png"), got.getClip().getItemAt(0).getUri());
            assertEquals("image/png", got.getClip().getDescription().getMimeType(0));
            assertEquals(Uri.parse("https://l/1"), got.getLinkUri());
            assertEquals("v", got.getExtras().getString("k"));
            // From 25 the permission flag adds the framework info to a copy of the caller's extras.
            assertEquals(level >= 25, got.getExtras().containsKey(EXTRA));
            if (level >= 25) assertSame(info.unwrap(), got.getExtras().getParcelable(EXTRA));
            // The caller's bundle is left unchanged; only the payload's copy gets the extra.
            assertFalse(caller.containsKey(EXTRA));
        }
        received.clear();
        // Flag 0 with a null bundle leaves the payload with no extras at all.
        assertTrue(commit(35, info, 0, null));
        assertNull(received.get(0).getExtras());
    }

    @Test public void commitContentIsRefusedWhenThePermissionRequestThrows() throws Exception {
        InputContentInfoCompat info = image();
        Class<?> token = Class.forName("com.android.internal.inputmethod.IInputContentUriToken");
        // A token proxy whose every method throws, so the permission request fails.
        Object refusing = Proxy.newProxyInstance(token.getClassLoader(), new Class<?>[] {token}, (p, m, args) -> {
            throw new SecurityException("revoked");
        });
        // Installed into the framework info so the permission request reaches this proxy.
        ReflectionHelpers.setField(info.unwrap(), "mUriToken", refusing);
        // With flag 1 the failure makes commit return false, and no payload reaches the view.
        assertFalse(commit(35, info, 1, null));
        assertTrue(received.isEmpty());
        // Without the permission flag the token is never asked.
        assertTrue(commit(35, info, 0, null));
    }

    @Test public void otherReceiverKindsRecheckTheMonitorOnItsExecutor() throws Exception {
        List<Object> seen = new ArrayList<>();
        connectivity.BroadcastConnectivityMonitor monitor = new connectivity.BroadcastConnectivityMonitor(app, value -> seen.add(value));
        // The monitor starts connected while Robolectric reports an active network.
        assertTrue(monitor.connected);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Kind 1 handles the connectivity broadcast by queuing a recheck on the monitor's
        // executor.
        new PackageAddedReceiver(1, monitor).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        CountDownLatch ran = new CountDownLatch(1);
        // Queued after the recheck and awaited for up to 5 seconds before connected is read.
        connectivity.BroadcastConnectivityMonitor.EXECUTOR.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(monitor.connected);
        // The listener's value is only seen once the main looper runs, so the looper is idled
        // before checking that a single false arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false), seen);
    }
}
