/*
 * Drives the login screen and EventCollector's kinds under Robolectric. The file-wide suppression
 * lets the tests reach internal declarations such as AbortFlowException. The login test pushes a
 * success state into the activity's view-model, then checks the saved session, the toast and the
 * navigation. The second test calls emit directly on collectors built with kinds 0, 1, 2, 3, 6 and
 * 9, each wrapping the object it updates, and checks that object afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.app.Application
import android.content.Context
import android.widget.EditText
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList
import events.LoginSuccess
import input.InputMethodHost
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lorveza.loader.ui.view.LoginActivity
import org.lorveza.loader.ui.view.MainActivity
import org.lorveza.loader.utils.Constants
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StubServer
import storage.FixedState
import storage.PreferencesStore
import storage.ReplaceableState
import storage.VersionedState
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EventCollectorTest {
    companion object {
        /**
         * Starts the shared stub server once, before any test in the class.
         */
        @BeforeClass @JvmStatic fun server() {
            StubServer.startShared()
        }
    }

    // The licence stand-in refuses every key: the test plays the server's part here.
    @Test fun aLoginSuccessSavesTheSessionAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Padded with spaces, so the stored key must come out trimmed to user-key.
        activity.emailInput.value = " user-key "
        // Setting the state directly skips any request; idling the main looper then lets the
        // activity react to it.
        activity.viewModel.loginState.value = LoginSuccess(1234L)
        ShadowLooper.idleMainLooper()
        assertEquals("user-key", Constants.userKey)
        assertEquals(1234L, Constants.expireTime)
        // The view-model's application: AndroidViewModelFactory keeps the first test's one.
        val prefs = activity.viewModel.getApplication<Application>().getSharedPreferences("loader", Context.MODE_PRIVATE)
        // The session is written under session_email and session_expires in the loader
        // preferences.
        assertEquals("user-key", prefs.getString("session_email", null))
        assertEquals(1234L, prefs.getLong("session_expires", 0))
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast())
        // Success starts MainActivity and finishes the login screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test fun theLibraryIdsOnMadeInput() = runBlocking {
        // 0: the progress fraction, kept within 0 to 1
        val progress = ProgressViewModel()
        EventCollector(0, progress).emit(0.25)
        // 0.25 lies inside the range and is stored as is.
        assertEquals(0.25f, progress.progress.value.value, 0f)
        EventCollector(0, progress).emit(3)
        // 3 is clamped down to 1.
        assertEquals(1f, progress.progress.value.value, 0f)

        // 1: only data is forwarded; a read failure rethrows, a final state is a bug
        val got = ArrayList<Any?>()
        val forward = EventCollector(1, FlowCollector<Any?> { got.add(it) })
        // Only the VersionedState's value reaches the downstream collector.
        forward.emit(VersionedState("data", 1))
        assertEquals(listOf("data"), got)
        val failure = java.io.IOException("disk")
        // The ReplaceableState's own exception is rethrown, not wrapped.
        assertSame(failure, runCatching { forward.emit(ReplaceableState(failure, 1)) }.exceptionOrNull())
        // A FixedState ends in IllegalStateException.
        assertTrue(runCatching { forward.emit(FixedState(failure)) }.exceptionOrNull() is IllegalStateException)

        // 2: the store reads its file unless it is closed
        val file = File.createTempFile("prefs", ".properties").apply { writeText("theme=dark\n") }
        val store = PreferencesStore(file)
        EventCollector(2, store).emit(Unit)
        assertEquals(mapOf("theme" to "dark"), (store.cache.state as VersionedState).value)
        // After close, the same emit leaves the cache in a FixedState instead of reading the file.
        store.close()
        EventCollector(2, store).emit(Unit)
        assertTrue(store.cache.state is FixedState)

        // 3: stylus handwriting starts in the field's view (SDK 35 here)
        val view = EditText(RuntimeEnvironment.getApplication())
        val host = InputMethodHost(view)
        EventCollector(3, host).emit(Unit)
        // The shadow input method manager records each view that stylus handwriting was started
        // in.
        assertEquals(listOf(view), shadowOf(host.inputMethodManager()).stylusHandwritingViews)

        // 6: starts are added, ends remove their start
        val list = SnapshotStateList<Interaction>()
        val hover = HoverInteraction.Enter()
        val drag = DragInteraction.Start()
        val collector6 = EventCollector(6, list)
        collector6.emit(hover)
        collector6.emit(drag)
        // The exit carries its enter, and that enter is removed, which leaves only the drag.
        collector6.emit(HoverInteraction.Exit(hover))
        assertEquals(listOf<Any>(drag), list)
        // A cancel removes its start, emptying the list.
        collector6.emit(DragInteraction.Cancel(drag))
        assertTrue(list.isEmpty())

        // any other id keeps the value and stops the collection
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val stopper = EventCollector(9, ref)
        // Kind 9 stores the value in the ref and then aborts, with the collector as the abort's
        // owner.
        val stop = runCatching { stopper.emit("last") }.exceptionOrNull()
        assertSame(stopper, (stop as AbortFlowException).owner)
        assertEquals("last", ref.element)
    }
}
