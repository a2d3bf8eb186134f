// Stand-in for Compose's androidx.compose.ui.input.pointer types (not served for the JVM here).
// AwaitPointerEventScope is the pointer-input handler: awaitPointerEvent suspends in pointerAwaiter
// until dispatch hands it an event in the pass it waits for (passes run Initial, Main, Final).
// initialValue() is the decompiled form of awaitFirstDown() with its defaults.
package androidx.compose.ui.input.pointer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

enum class PointerEventPass { Initial, Main, Final }

enum class PointerType { Touch, Mouse }

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

class PointerEventTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")

class AwaitPointerEventScope {
    var pointerAwaiter: CancellableContinuation<PointerEvent>? = null
        private set
    private var awaitedPass = PointerEventPass.Main

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            awaitedPass = pass
            pointerAwaiter = continuation
            continuation.invokeOnCancellation { if (pointerAwaiter === continuation) pointerAwaiter = null }
        }

    suspend fun initialValue(): PointerInputChange = awaitFirstDown()

    /** Runs event through the three passes, resuming the pending wait in the pass it asked for. */
    fun dispatch(event: PointerEvent) {
        for (pass in PointerEventPass.entries) {
            val awaiter = pointerAwaiter
            if (awaiter != null && awaitedPass == pass && awaiter.isActive) {
                pointerAwaiter = null
                awaiter.resume(event)
            }
        }
    }
}
