/*
 * Runs one of three pointer-input loops inside an AwaitPointerEventScope, picked by case, with
 * property cast to the type that case expects. Case 0 reports each Initial-pass event through a
 * Boolean callback forever. Case 1 tracks one pressed pointer into a SessionHandle until all
 * pointers lift. Any other case records a press position in a PressState and waits for release.
 */
package app.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class SuspendRunner(
    val property: Any,
    val case: Int
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        when (case) {
            0 -> {
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    (property as (Boolean) -> Unit)(!com.bumptech.glide.d_2.E(event))
                }
            }

            1 -> {
                val holder = property as SessionHandle

                // Seeded from the first down even if it was already consumed, since
                // requireUnconsumed is false.
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                holder.pointerId = down.id
                holder.position = down.position

                while (true) {
                    val event = scope.awaitPointerEvent()
                    val pressed = event.changes.filter { it.pressed }
                    // Keep following the tracked pointer, otherwise fall back to the first pressed one
                    val change = pressed.firstOrNull { holder.pointerId != null && it.id == holder.pointerId }
                        ?: pressed.firstOrNull()
                    if (change != null) {
                        holder.pointerId = change.id
                        holder.position = change.position
                    }
                    // Ends the gesture once nothing is pressed; the last position stays in holder,
                    // but pointerId is cleared.
                    if (pressed.isEmpty()) {
                        holder.pointerId = null
                        break
                    }
                }
            }

            else -> {
                val down = scope.initialValue()
                down.consume()
                val handle = property as TimerHandle
                (handle.state as PressState).current.value = BlockCacheHandle(down.position)
                scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }
        }
    }
}
