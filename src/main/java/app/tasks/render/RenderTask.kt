/*
 * RenderTask is a no-argument function object whose invoke runs one small action chosen by the
 * integer kind, using target as its only input. Each branch first casts target to the type it
 * needs, then acts on it. The actions include marking a tree dirty, re-running a depth pass over a
 * node's children, cancelling or disposing handles, building input connections, checking a
 * preferences file path, grouping builder entries into a Snapshot and resuming a frame-clock
 * awaiter. Kind and target are fixed at construction, and the two secondary constructors bind
 * kinds 26 and 13.
 */
package app.tasks.render

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.animation.AnimatedFloat
import app.animation.FloatSource
import app.collections.IndexMap
import app.controls.Disposer
import app.controls.Entry
import app.counters.SlotCounter
import app.files.PreferencesFiles
import app.flow.ComposeSlot
import app.flow.Holder
import app.geometry.Offset
import app.gestures.Orientation
import app.graphics.Brush
import app.graphics.DrawState
import app.holders.ValueProducer
import app.input.Host
import app.input.InputHost
import app.layout.Layout
import app.nodes.Worker
import app.registry.Owner
import app.runtime.Builder
import app.runtime.Key
import app.runtime.KeyEntry
import app.runtime.ObservableHost
import app.runtime.RecomposerState
import app.runtime.Snapshot
import app.state.EmptyOffset
import app.state.MutableStateHolder
import app.tasks.Dispatcher
import app.tasks.Provider
import app.text.TextState
import app.textinput.InputHolder
import java.io.File
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.cancel

/**
 * Kind and target must agree, or the first cast in the chosen branch throws ClassCastException.
 */
class RenderTask(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    /**
     * The result is the last expression of the chosen branch; branches that end in an assignment
     * or Unit return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {

            0 -> {
                val wrapper = target as NodeWrapper
                val core = wrapper.tree
                // The state is always marked dirty, but the pending flag is set only when a
                // pending object exists.
                core.state.isDirty = true
                core.pending?.flag = true
            }

            1 -> {
                val pass = target as NodeState
                val core = pass.tree
                val current = core.node
                core.depth = 0

                // The children are walked in four separate passes, and the list is fetched again
                // before each one so that a pass sees any changes made by the flush or layout
                // calls before it.
                var list = current.children()
                var count = list.size
                var idx = 0

                while (idx < count) {
                    val it = list.items[idx] as NodeWrapper
                    val s = it.tree.state
                    // The old depth is saved for the comparison pass, and then every child is
                    // reset to Int.MAX_VALUE and marked unvisited; a child in phase 2 moves to
                    // phase 3.
                    s.prevDepth = s.depth
                    s.depth = Int.MAX_VALUE
                    s.isVisited = false
                    if (s.phase == 2) s.phase = 3
                    idx++
                }

                list = current.children()
                count = list.size
                idx = 0
                while (idx < count) {
                    (list.items[idx] as NodeWrapper).tree.state.passState.javaClass
                    idx++
                }

                // The flush runs after all children are reset and before levels are compared, so
                // the comparison sees whatever levels the flush assigned.
                pass.owner().passState().flush()
                list = current.children()
                count = list.size
                idx = 0
                while (idx < count) {
                    val w = list.items[idx] as NodeWrapper
                    // A changed level invalidates and re-lays out the parent, once for each
                    // changed child. A level still at Int.MAX_VALUE also completes that child's
                    // remeasure. For example, prevDepth 2 and level 3 only invalidates, while
                    // level Int.MAX_VALUE does both.
                    if (w.tree.state.prevDepth != w.level()) {
                        current.invalidateChildren()
                        current.updateLayout()
                        if (w.level() == Int.MAX_VALUE)
                            w.tree.state.completeRemeasure()
                    }
                    idx++
                }

                list = current.children()
                count = list.size
                idx = 0
                while (idx < count) {
                    (list.items[idx] as NodeWrapper).tree.state.passState.dirty = false
                    idx++
                }
                Unit
            }

            2 -> {
                val core = target as TreeNode
                core.root().attach(core.token)
                Unit
            }

            3 -> {
                val layout = target as LayoutOwner
                layout.wrapped?.requestLayout()
                Unit
            }

            4 -> {
                val cb = target as (Any?) -> Any?
                val req = LayoutOwner.sharedRequest
                cb.invoke(req)
                req.result = req.source.evaluate(req.value, req.from, req.to)
            }

            5 -> {
                val owner = target as androidx.lifecycle.ViewModelStoreOwner
                androidx.lifecycle.s0_2.h(owner)
            }


            6 -> {
                val holder = target as Holder
                // The handle is cancelled with no cause.
                holder.handle.cancel(null)
                Unit
            }

            7 -> {
                val slot = target as ComposeSlot
                slot.content = null
            }

            8 -> {
                val lp = target as Owner
                ValueProducer(lp, emptyMap())
            }

            9 -> {
                val holder = target as MutableStateHolder
                val initial = EmptyOffset.value
                holder.state.value = initial
            }

            10 -> {
                val p = target as Provider
                p.create()
            }

            11 -> {
                val orientation = target as Orientation
                Dispatcher(orientation, 0f)
            }

            12 -> {
                val t = target as List<*>?
                t
            }

            13 -> {
                val job = target as Function0<*>
                try {
                    // The job's result is returned as a list. SSLPeerUnverifiedException becomes
                    // an empty list, and any other exception propagates.
                    job.invoke() as List<*>?
                } catch (ex: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }

            14 -> {
                val host = target as Host
                val ctx = host.view.context
                // The input method manager is looked up through the context of the host's view.
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            15 -> {
                val host = target as InputHost
                // The second argument creates the connection as a non-full editor.
                BaseInputConnection(host.view, false)
            }

            16 -> {
                val producer = target as FileSupplier
                val file = producer.invoke() as File
                val name = file.name
                // The extension is the text after the last dot, or empty if there is none. For
                // example, settings.preferences_pb yields preferences_pb, while settings yields an
                // empty string and fails the check below.
                val extension = name.substringAfterLast('.', "")

                if (extension != "preferences_pb") {
                    val message = "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message.toString())
                }

                // Only a file with a matching extension reaches this point, and it is passed as an
                // absolute file.
                PreferencesFiles.create(file.absoluteFile)
            }

            17 -> {
                val handle = target as Worker
                // The pending reference is cleared before the three cleanup steps, which run in
                // order: create state, invalidate, dispose. The branch then returns true.
                handle.pending = null
                Cleanup.createState(handle)
                Cleanup.invalidate(handle)
                Cleanup.dispose(handle)
                true
            }

            18 -> {
                val hold = target as Entry
                // The stored Boolean is flipped; a value that is not a Boolean fails the cast.
                hold.state.value = !(hold.state.value as Boolean)
            }

            19 -> {
                val sh = target as Disposer
                Cleanup.dispose(sh)
                Unit
            }

            20 -> {
                val anim = target as FloatSource
                val number = (anim as AnimatedFloat).value.get() as Number
                number.toFloat()
            }

            21 -> {
                val holder = target as SlotCounter
                val expected = holder.index
                val counter = holder.counter
                // The counter advances only while it equals this holder's index, so a repeat call
                // changes nothing. For example, index 3 with counter 3 gives 4, but counter 4
                // stays 4.
                if (expected == counter.value) {
                    counter.value = counter.value + 1
                }
                Unit
            }

            22 -> {
                val builder = target as Builder
                val input = builder.entries
                // The map is sized for the number of entries; each key keeps either a single entry
                // or a list of entries.
                val map = IndexMap(input.size)

                var i = 0
                val n = input.size
                while (i < n) {
                    val entry = input[i] as KeyEntry

                    val itemValue = entry
                    // An entry with a non-null value is keyed by Key(index, value), otherwise by
                    // its index alone, so different values at one index land in different slots.
                    val key = entry.value?.let { sub ->
                        Key(entry.index, sub)
                    } ?: entry.index

                    // A slot of 0 or more is an existing key. A negative slot means the key is
                    // missing and encodes the insert position, which inv() decodes below.
                    val slot = map.find(key)
                    val missing = slot < 0
                    val current = if (missing) null else map.values[slot]

                    // The first entry for a key is stored on its own, the second turns it into a
                    // two-item list, and later entries append to that list. For example, a, b, c
                    // under one key end as [a, b, c].
                    val merged = if (current != null) {
                        if (current is MutableList<*>) {
                            val replacement = current as MutableList<Any?>
                            replacement.add(itemValue)
                            replacement
                        } else {
                            mutableListOf(current, itemValue)
                        }
                    } else itemValue

                    if (missing) {
                        // inv() turns a negative slot into its index; for example, -3 becomes 2.
                        val newIndex = slot.inv()
                        map.keys[newIndex] = key
                        map.values[newIndex] = merged
                    } else {
                        map.values[slot] = merged
                    }
                    i++
                }

                Snapshot(map)
            }

            23 -> {
                val bond = target as ObservableHost
                var hook: Continuation<Unit>? = null

                // The awaiter is taken and the state is read under the lock, and resuming happens
                // only after the lock is released.
                synchronized(bond.lock) {
                    hook = bond.takeAwaiter()
                    val state = bond.state.value
                    // At or below ShuttingDown, a CancellationException with the stored failure as
                    // its cause is thrown. The awaiter has already been taken at that point and is
                    // not resumed.
                    if (state <= RecomposerState.ShuttingDown) {
                        val failure = bond.failure
                        val message = "Recomposer shutdown; frame clock awaiter will never resume"
                        val ex = CancellationException(message)
                        ex.initCause(failure)
                        throw ex
                    }
                }

                // If no awaiter was waiting, nothing is resumed.
                hook?.let {
                    val unit = Unit
                    it.resumeWith(Result.success(unit))
                }
                Unit
            }

            24 -> {
                val wrapper = target as Wrapper
                val view = wrapper.view as android.view.View
                val ctx = view.context
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            25 -> {
                val holder = target as InputHolder
                BaseInputConnection(holder.view, false)
            }

            26 -> {
                val brush = target as DrawState
                (brush as Brush).shader
            }

            27 -> {
                val scoped = target as Wrapper
                scoped.scope as kotlinx.coroutines.CoroutineScope
            }

            28 -> {
                val layout = target as Layout
                // The result of measure is the branch's result.
                layout.measure()
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, reaches this branch.
                val stateHolder = target as TextState
                val state = stateHolder.offsetState
                val value = state.value as Offset

                // 9205357640488583168L is the packed value marking an unspecified offset
                if (value.packedValue != 9205357640488583168L && !Offset.isUnspecified(value.packedValue)) {
                    // Both checks must pass for the brush's shader to be returned; otherwise the
                    // result is null.
                    val state2 = stateHolder.brush as Brush
                    val offset = (state.value as Offset).packedValue
                    state2.shader
                } else {
                    null
                }
            }
        }
    }

    /**
     * The Long argument is not stored; this constructor only binds kind 26 to the draw state.
     */
    constructor(drawState: DrawState, l: Long) : this(26, drawState)
    /**
     * The callable is wrapped as kind 13, so invoke runs it with the SSLPeerUnverifiedException
     * fallback.
     */
    constructor(callable: () -> Any?) : this(13, callable)
}
