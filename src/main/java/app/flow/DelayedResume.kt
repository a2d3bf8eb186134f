/*
 * Runs one of two delayed actions, chosen by the constructor used: it either animates an
 * Animatable toward a target offset, or waits and then fails the pointer scope's pending await
 * with a timeout exception. Each public constructor fixes case and the type stored in y, and run
 * casts y back to that type.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResume private constructor(
    val case: Int,
    val time: Long,
    val y: Any
) {
    constructor(time: Long, scope: AwaitPointerEventScope) : this(1, time, scope)

    constructor(animatable: Animatable<Offset, AnimationVector2D>, time: Long) : this(0, time, animatable)

    suspend fun run(scope: CoroutineScope) {
        when (case) {
            0 -> {
                val animatable = y as Animatable<Offset, AnimationVector2D>
                // time holds the packed Offset value, so Offset(time) rebuilds the target.
                animatable.animateTo(Offset(time), offsetSpringSpec)
            }

            else -> {
                val timeout = y as AwaitPointerEventScope
                delay(time - 1)
                delay(1)
                timeout.pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(time)))
            }
        }
    }
}
