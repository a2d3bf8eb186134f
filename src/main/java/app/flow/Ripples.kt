package app.flow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Ripple alphas: pressed for the ripple, focused for the state layer. */
class RippleAlpha(val pressedAlpha: Float, val focusedAlpha: Float)

/** A ripple indication drawn by Android ripple views hosted in [view] (SwitchingCollector case 1). */
class Controller(
    val view: ViewGroup,
    val bounded: Boolean,
    val size: Size,
    val radius: Int,
    val color: MutableState<Int>,
    val alpha: MutableState<RippleAlpha>,
    val onInvalidate: () -> Unit
) {
    var container: RippleContainer? = null
    val state: MutableState<RippleHostView?> = mutableStateOf(null)
    val dispatcher = PresenterState(bounded, alpha)
}

/** Reuses the ripple container already added to view, else adds a new one. */
fun createRippleContainer(view: ViewGroup): RippleContainer {
    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child is RippleContainer) return child
    }
    return RippleContainer(view.context).also { view.addView(it) }
}

/** Holds one ripple host view per controller. */
class RippleContainer(context: Context) : ViewGroup(context) {
    private val hosts = HashMap<Controller, RippleHostView>()

    fun obtainRippleFor(controller: Controller): RippleHostView =
        hosts.getOrPut(controller) { RippleHostView(context).also { addView(it) } }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** Shows a press as a pressed RippleDrawable; cancel takes the pressed state away. */
class RippleHostView(context: Context) : View(context) {
    var ripple: RippleDrawable? = null
        private set
    private var onInvalidate: () -> Unit = {}

    fun addRipple(
        press: PressInteraction.Press,
        bounded: Boolean,
        size: Size,
        radius: Int,
        color: Int,
        alpha: Float,
        onInvalidate: () -> Unit
    ) {
        val tint = (Math.round(alpha * 255) shl 24) or (color and 0xFFFFFF)
        // Without a mask the ripple is not clipped to the bounds.
        val drawable = RippleDrawable(ColorStateList.valueOf(tint), null, if (bounded) ColorDrawable(Color.WHITE) else null)
        drawable.setBounds(0, 0, size.width, size.height)
        drawable.radius = radius
        drawable.setHotspot(press.pressPosition.x, press.pressPosition.y)
        drawable.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        ripple = drawable
        this.onInvalidate = onInvalidate
        onInvalidate()
    }

    fun cancel() {
        ripple?.state = intArrayOf(android.R.attr.state_enabled)
        onInvalidate()
    }
}

/** The state layer: focus shows it at the focused alpha, losing the last focus fades it out. */
class PresenterState(val bounded: Boolean, private val alpha: MutableState<RippleAlpha>) {
    private val interactions = mutableListOf<Interaction>()
    private var current: Interaction? = null
    val animatedAlpha = Animatable(0f, Float.VectorConverter)

    fun dispatch(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            else -> return
        }
        val newest = interactions.lastOrNull()
        if (newest != current) {
            val target = if (newest != null) alpha.value.focusedAlpha else 0f
            scope.launch { animatedAlpha.animateTo(target) }
            current = newest
        }
    }
}

/** A ripple node (SwitchingCollector case 2): x is bounded, y the ripple alphas. */
class Screen(val x: Boolean, val y: MutableState<RippleAlpha>) {
    var active = false
        private set
    val queue = mutableListOf<PressInteraction>()
    var state: PresenterState? = null
    val ripples = mutableListOf<PressInteraction.Press>()

    fun handleMoveEvent(event: PressInteraction) {
        when (event) {
            is PressInteraction.Press -> ripples.add(event)
            is PressInteraction.Release -> ripples.remove(event.press)
            is PressInteraction.Cancel -> ripples.remove(event.press)
        }
        Saver.register(this)
    }

    /** Attaching runs the presses queued while inactive. */
    fun attach() {
        active = true
        queue.forEach(::handleMoveEvent)
        queue.clear()
    }
}

/** The screens whose drawing is out of date. */
object Saver {
    val invalid = mutableSetOf<Screen>()

    fun register(screen: Screen) {
        invalid.add(screen)
    }
}
