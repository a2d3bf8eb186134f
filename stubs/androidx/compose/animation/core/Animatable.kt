// Stand-in for Compose's androidx.compose.animation.core animation types (not served for the JVM
// here): Animatable moves its value toward a target along a spring, frame by frame (16 ms frames
// on the caller's dispatcher); a new animateTo or snapTo cancels the animation in progress.
package androidx.compose.animation.core

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AnimationVector internal constructor(internal val values: FloatArray)

class AnimationVector1D(v1: Float) : AnimationVector(floatArrayOf(v1)) {
    val value: Float get() = values[0]
}

class AnimationVector2D(v1: Float, v2: Float) : AnimationVector(floatArrayOf(v1, v2)) {
    val v1: Float get() = values[0]
    val v2: Float get() = values[1]
}

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T
): TwoWayConverter<T, V> = object : TwoWayConverter<T, V> {
    override val convertToVector = convertToVector
    override val convertFromVector = convertFromVector
}

val Offset.Companion.VectorConverter: TwoWayConverter<Offset, AnimationVector2D>
    get() = TwoWayConverter({ AnimationVector2D(it.x, it.y) }, { Offset(it.v1, it.v2) })

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it) }, { it.value })

/** A spring; visibilityThreshold is how near the target counts as arrived (0.01 per axis if null). */
class SpringSpec<T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null
)

class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set
    var isRunning: Boolean = false
        private set
    private var owner: Job? = null

    suspend fun snapTo(targetValue: T) {
        val job = takeOver()
        this.targetValue = targetValue
        value = targetValue
        isRunning = false
        release(job)
    }

    // Compose's animateTo returns an AnimationResult with its end reason. This one returns
    // nothing, so a run cut short by a newer call shows only as the caller's cancellation.
    suspend fun animateTo(targetValue: T, animationSpec: SpringSpec<T> = SpringSpec()) {
        val job = takeOver()
        this.targetValue = targetValue
        val target = typeConverter.convertToVector(targetValue).values
        val current = typeConverter.convertToVector(value).values.copyOf()
        val threshold = animationSpec.visibilityThreshold?.let { typeConverter.convertToVector(it).values }
        val velocity = FloatArray(current.size)
        val k = animationSpec.stiffness
        val c = 2f * animationSpec.dampingRatio * sqrt(k)
        isRunning = true
        try {
            while (true) {
                delay(FRAME_MILLIS)
                var settled = true
                for (i in current.indices) {
                    // Semi-implicit Euler in 1 ms steps across the frame.
                    repeat(FRAME_MILLIS.toInt()) {
                        velocity[i] += (-k * (current[i] - target[i]) - c * velocity[i]) * STEP
                        current[i] += velocity[i] * STEP
                    }
                    val near = threshold?.get(i) ?: 0.01f
                    if (abs(current[i] - target[i]) > near || abs(velocity[i]) > near * 62.5f) settled = false
                }
                if (settled) {
                    value = targetValue
                    break
                }
                value = typeConverter.convertFromVector(vectorOf(current))
            }
        } finally {
            if (owner === job) isRunning = false
            release(job)
        }
    }

    private suspend fun takeOver(): Job? {
        val job = coroutineContext[Job]
        val previous = owner
        owner = job
        if (previous != null && previous !== job) previous.cancel()
        return job
    }

    private fun release(job: Job?) {
        if (owner === job) owner = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun vectorOf(values: FloatArray): V =
        (if (values.size == 1) AnimationVector1D(values[0]) else AnimationVector2D(values[0], values[1])) as V

    private companion object {
        const val FRAME_MILLIS = 16L
        const val STEP = 0.001f
    }
}
