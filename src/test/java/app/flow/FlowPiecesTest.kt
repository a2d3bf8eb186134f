/*
 * Tests SwitchingCollector, DelayedResume and SuspendRunner, kinded helpers that connect flows,
 * Compose interaction and animation state, and pointer input. The collectors are driven by calling
 * emit directly or by collecting a flow into them. The pointer runners run in coroutines launched
 * on Dispatchers.Unconfined, so each dispatch on the shared AwaitPointerEventScope resumes them
 * before the next assertion. Work that a collector launches into a coroutineScope has only
 * finished once that scope block returns, and the animation assertions depend on this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.util.Size
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowPiecesTest {
    /**
     * A change at position (x, x), with its pressed and previously pressed flags and a pointer
     * type.
     */
    private fun change(id: Long, x: Float, pressed: Boolean, was: Boolean, type: PointerType = PointerType.Touch) =
        PointerInputChange(PointerId(id), Offset(x, x), pressed, was, type)

    /**
     * Wraps an Int predicate as the suspend predicate that the filtering collectors take.
     */
    private fun intTest(test: (Int) -> Boolean): suspend (Any?) -> Boolean = { test(it as Int) }

    private fun event(vararg changes: PointerInputChange) = PointerEvent(changes.toList())

    @Test
    fun filteringCollectorsPassSkipAndAbort() = runBlocking {
        val seen = mutableListOf<Any?>()
        val downstream = FlowCollector<Any?> { seen.add(it) }
        // Starting from the NULL marker makes the first value differ from the last one seen.
        val last = Ref.ObjectRef<Any?>().apply { element = NULL }
        // Consecutive duplicates are dropped, so 1, 1, 2, 2, 1 gives 1, 2, 1.
        flowOf(1, 1, 2, 2, 1).collect(SwitchingCollector(flowOf<Int>(), last, downstream))
        assertEquals(listOf(1, 2, 1), seen)

        seen.clear()
        // Kind 5 passes values while the predicate holds; at 3 it aborts, so 4 is never seen.
        val below3 = SwitchingCollector(intTest { v -> v < 3 }, 5, downstream)
        val stop = runCatching { flowOf(1, 2, 3, 4).collect(below3) }.exceptionOrNull() as AbortFlowException
        assertSame(below3, stop.owner)
        assertEquals(listOf(1, 2), seen)

        val found = Ref.ObjectRef<Any?>()
        // Kind 6 stores the first value above 1, here 5, and aborts before 7 is reached.
        val first = SwitchingCollector(intTest { v -> v > 1 }, 6, found)
        assertTrue(runCatching { flowOf(1, 5, 7).collect(first) }.exceptionOrNull() is AbortFlowException)
        assertEquals(5, found.element)
    }

    @Test
    fun interactionCollectorsTrackFocusAndPresses() = runBlocking {
        val focused = mutableStateOf(false)
        val focusList = mutableListOf<Interaction>()
        val a = FocusInteraction.Focus()
        val b = FocusInteraction.Focus()
        // Kind 3 keeps focus interactions in the list and sets focused while any of them remains.
        val focus = SwitchingCollector(focusList, 3, focused)
        // Unfocus(a) still leaves b, so focused stays true until b is unfocused too.
        focus.emit(a); focus.emit(b); focus.emit(FocusInteraction.Unfocus(a))
        assertTrue(focused.value)
        focus.emit(FocusInteraction.Unfocus(b))
        assertFalse(focused.value)

        val alphas = mutableStateOf(RippleAlpha(0.5f, 0.25f))
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        var redraws = 0
        // Counts each redraw the controller requests.
        val controller = Controller(root, true, Size(40, 40), 20, mutableStateOf(0xFF0000), alphas) { redraws++ }
        val press = PressInteraction.Press(Offset(3f, 4f))
        coroutineScope {
            val ripple = SwitchingCollector(controller, 1, this)
            // The first press creates a ripple host in the controller's state, with the pressed
            // state set.
            ripple.emit(press)
            val host = controller.state.value!!
            assertTrue(host.ripple!!.state.contains(android.R.attr.state_pressed))
            ripple.emit(PressInteraction.Release(press))
            assertFalse(host.ripple!!.state.contains(android.R.attr.state_pressed))
            // A second press reuses the one host view already added to root; the three emits so
            // far gave three redraws.
            ripple.emit(PressInteraction.Press(Offset.Zero))
            assertEquals(1, root.childCount)
            assertEquals(3, redraws)
            // Focus launches an alpha animation in the scope; once the scope returns it has
            // reached 0.25, the second RippleAlpha value.
            ripple.emit(FocusInteraction.Focus())
        }
        assertEquals(0.25f, controller.dispatcher.animatedAlpha.value, 0f)

        val screen = Screen(false, alphas)
        coroutineScope {
            val node = SwitchingCollector(screen, 2, this)
            // A press emitted before attach is not yet recorded.
            node.emit(press)
            assertTrue(screen.ripples.isEmpty())
            // Attaching adds the press that was emitted earlier.
            screen.attach()
            assertEquals(listOf(press), screen.ripples)
            node.emit(FocusInteraction.Focus())
        }
        // After focus the screen is listed in Saver.invalid, and its state alpha has animated to
        // 0.25.
        assertTrue(screen in Saver.invalid)
        assertEquals(0.25f, screen.state!!.animatedAlpha.value, 0f)
    }

    @Test
    fun offsetAnimatesOnlyWhenYChanges() = runBlocking {
        val offset = Animatable(Offset(0f, 0f), Offset.VectorConverter)
        coroutineScope {
            // Kind 0 launches an animation when y changes, here from 0 to 50.
            SwitchingCollector(offset, 0, this).emit(Offset(10f, 50f))
            assertEquals(Offset.Zero, offset.value) // launched, not awaited
        }
        assertEquals(Offset(10f, 50f), offset.value)
        // Only x changed, so the value is set without animation.
        SwitchingCollector(offset, 0, this).emit(Offset(30f, 50f))
        assertEquals(Offset(30f, 50f), offset.value) // same y: snapped
        // Runs the animation to the packed target, moving y from 50 to 80.
        DelayedResume(offset, Offset(30f, 80f).packedValue).run(this)
        assertEquals(Offset(30f, 80f), offset.value)
    }

    @Test
    fun pointerRunnersFollowPointersAndTimeOut() = runBlocking {
        val scope = AwaitPointerEventScope()
        val holder = SessionHandle()
        // Kind 1 tracks one pointer and records its position in holder.
        val tracking = launch(Dispatchers.Unconfined) { SuspendRunner(holder, 1).run(scope) }
        scope.dispatch(event(change(1, 1f, true, false)))
        // Pointer 1 moves to 5 while pointer 2 goes down at 6, and the tracked position follows
        // pointer 1 only.
        scope.dispatch(event(change(1, 5f, true, true), change(2, 6f, true, false)))
        assertEquals(Offset(5f, 5f), holder.position)
        // When pointer 1 lifts, tracking moves to pointer 2, which is still down.
        scope.dispatch(event(change(1, 5f, false, true), change(2, 7f, true, true)))
        assertEquals(PointerId(2), holder.pointerId)
        // Pointer 2 lifting ends the runner and clears pointerId; the position stays at 7, the
        // last move before the up.
        scope.dispatch(event(change(2, 8f, false, true)))
        assertTrue(tracking.isCompleted)
        assertNull(holder.pointerId)
        assertEquals(Offset(7f, 7f), holder.position)

        val touch = mutableListOf<Boolean>()
        // Kind 0 reports for each down whether it came from touch, so a mouse down gives false and
        // a touch down true; it keeps running until cancelled.
        val mode = launch(Dispatchers.Unconfined) { SuspendRunner({ t: Boolean -> touch.add(t) }, 0).run(scope) }
        scope.dispatch(event(change(3, 0f, true, false, PointerType.Mouse)))
        scope.dispatch(event(change(4, 0f, true, false)))
        mode.cancel()
        assertEquals(listOf(false, true), touch)

        val pressed = PressState(mutableStateOf(null))
        // Kind 2 sets the pressed state at the down position and finishes on the up, consuming
        // both changes.
        val tap = launch(Dispatchers.Unconfined) { SuspendRunner(TimerHandle(pressed), 2).run(scope) }
        val down = change(5, 2f, true, false)
        val up = change(5, 2f, false, true)
        scope.dispatch(event(down))
        assertEquals(BlockCacheHandle(Offset(2f, 2f)), pressed.current.value)
        scope.dispatch(event(up))
        assertTrue(tap.isCompleted && down.isConsumed && up.isConsumed)

        val started = System.nanoTime()
        val waiting = runCatching {
            coroutineScope {
                // DelayedResume with 50 and the scope makes the pending awaitPointerEvent fail
                // with a timeout exception, which ends the coroutineScope.
                launch { DelayedResume(50, scope).run(this) }
                scope.awaitPointerEvent()
            }
        }.exceptionOrNull()
        assertTrue(waiting is PointerEventTimeoutCancellationException)
        // At least 50 ms, counted in nanoseconds, must have passed.
        assertTrue(System.nanoTime() - started >= 50_000_000)
    }
}
