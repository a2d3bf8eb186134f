/*
 * Resolves the entry activity through the package manager, builds it with Robolectric and prints
 * the dump of its Compose tree. With a key set, it types through the text field's onValueChange
 * and then polls the main looper until a toast exists and no CircularProgress node is left, or
 * until the loop runs out. find walks the node tree to locate the field and the progress
 * indicator.
 */
package org.lorveza.loader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import node.ComposeNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The start command (README): plays the device's and the launcher's part only. Starts the stub
 * server, opens the manifest's MAIN/LAUNCHER activity and prints its screen; with -Dkey=... it types
 * the key into the screen's text field, presses the login button and prints what the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // The stub server is started before any activity exists.
        StubServer.startShared();
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        assertTrue("no launcher activity in the manifest", !launchers.isEmpty());
        // If several activities match, the first one is used.
        String name = launchers.get(0).activityInfo.name;
        // An explicit class name on a copy of the MAIN intent, plus NEW_TASK, which a start made
        // from outside an activity needs.
        Intent intent = new Intent(main).setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        ComposeView screen = ComposeView.of(activity);
        assertNotNull("the launcher activity shows no screen", screen);
        System.out.println("== " + name + "\n" + screen.dump());

        String key = System.getProperty("key", "");
        // An empty key, or one still starting with ${, counts as not set, so only the first screen
        // is printed.
        if (key.isEmpty() || key.startsWith("${")) {
            return;
        }
        ComposeNode field = find(screen.getRoot(), "TextField");
        assertNotNull("no text field on the screen", field);
        field.onValueChange.invoke(key);
        // Idling runs the work the new text queued before LOGIN is pressed.
        ShadowLooper.idleMainLooper();
        screen.click("LOGIN");
        System.out.println("== typed the key and pressed LOGIN\n" + screen.dump());
        // The loop continues while there is no toast or a progress indicator is still shown, for
        // at most 1000 rounds of 10 ms sleep plus idling.
        for (int i = 0; i < 1000 && (ShadowToast.getTextOfLatestToast() == null || find(screen.getRoot(), "CircularProgress") != null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle flushes work posted during the last round before the final dump.
        ShadowLooper.idleMainLooper();
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast() + "\n" + screen.dump());
        assertNotNull("no answer shown", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first and parent before children: returns the first node whose kind matches, or null
     * when none does.
     */
    private static ComposeNode find(ComposeNode node, String kind) {
        if (kind.equals(node.kind)) return node;
        for (ComposeNode child : node.children) {
            ComposeNode found = find(child, kind);
            if (found != null) return found;
        }
        return null;
    }
}
