/*
 * Implements several flow collectors in one class, with the behaviour chosen by case and the
 * untyped x and y fields cast per case. Cases 0 to 3 react to values: they animate or snap an
 * offset, drive ripples from press interactions, route interactions to a screen, or track focus.
 * The remaining cases forward to a downstream collector: they skip repeats, emit while a predicate
 * holds, or store the first match, and AbortFlowException stops the upstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SwitchingCollector(
    val x: Any,
    val case: Int,
    val y: Any
) : FlowCollector<Any?> {

    // Collector for a distinct-until-changed flow; the source flow itself is not needed here
    constructor(flow: Flow<*>, holder: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) : this(holder, 4, collector)

    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                val target = value as Offset

                val animatable = x as Animatable<Offset, AnimationVector2D>
                // Only a change in y with both offsets specified is animated. The animation is
                // launched in y's scope so emit returns without waiting, and every other value
                // snaps at once.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    val scope = y as CoroutineScope
                    scope.launch {
                        DelayedResume(animatable, target.packedValue).run(this)
                    }
                } else {
                    animatable.snapTo(target)
                }
            }

            1 -> {
                val event = value as Interaction
                val controller = x as Controller
                if (event is PressInteraction.Press) {
                    var container = controller.container
                    // The ripple container is created on the first press only and then reused from
                    // the controller.
                    if (container == null) {
                        container = createRippleContainer(controller.view)
                        controller.container = container
                    }
                    val ripple = container.obtainRippleFor(controller)
                    ripple.addRipple(
                        event,
                        controller.bounded,
                        controller.size,
                        controller.radius,
                        controller.color.value,
                        controller.alpha.value.pressedAlpha,
                        controller.onInvalidate
                    )
                    // Stored so that a later Release or Cancel can cancel this ripple.
                    controller.state.value = ripple
                } else if (event is PressInteraction.Release || event is PressInteraction.Cancel) {
                    controller.state.value?.cancel()
                } else {
                    controller.dispatcher.dispatch(event, y as CoroutineScope)
                }
            }

            2 -> {
                val event = value as Interaction
                val screen = x as Screen
                if (event is PressInteraction) {
                    // While the screen is inactive, press events are queued rather than handled.
                    if (screen.active) {
                        screen.handleMoveEvent(event)
                    } else {
                        screen.queue.add(event)
                    }
                } else {
                    val scope = y as CoroutineScope
                    // The presenter state is built once, on the first non-press interaction, and
                    // is registered with Saver at that moment.
                    if (screen.state == null) {
                        screen.state = PresenterState(screen.x, screen.y).also {
                            Saver.register(screen)
                        }
                    }
                    screen.state!!.dispatch(event, scope)
                }
            }

            3 -> {
                val event = value as Interaction
                val events = x as MutableList<Interaction>
                if (event is FocusInteraction.Focus) {
                    events.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    // Unfocus carries its matching Focus, so removing it drops that entry.
                    // Example: Focus A, Focus B, then Unfocus A leaves [B], and the state stays
                    // true.
                    events.remove(event.focus)
                }
                val _this = y as MutableState<Boolean>
                _this.value = events.isNotEmpty()
            }

            4 -> {
                val holder = x as Ref.ObjectRef<Any?>
                // NULL marks that nothing has been seen yet, so the first value always passes;
                // after that, a value equal to the previous one is dropped.
                if (holder.element !== NULL && holder.element == value) {
                    return
                }

                holder.element = value
                (y as FlowCollector<Any?>).emit(value)
            }

            5 -> {
                if ((x as suspend (Any?) -> Boolean).invoke(value)) {
                    (y as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate ends collection without being
                    // emitted.
                    throw AbortFlowException(this)
                }
            }

            else -> {
                if ((x as suspend (Any?) -> Boolean).invoke(value)) {
                    (y as Ref.ObjectRef<Any?>).element = value
                    // Only the first matching value is kept, and the abort stops the flow right
                    // after it.
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
