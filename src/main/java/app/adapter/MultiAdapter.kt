/*
 * Bundles many unrelated helpers into one class: kind records which role an instance plays, and
 * the untyped first and second slots hold that role's objects. Each constructor sets kind and
 * fills the slots. Each method casts the slots to the types its own role expects, so a method
 * called on an instance built for another role fails at the cast. The roles include a size-bounded
 * strong image cache that hands oversized entries to a weak cache, position and animation-record
 * bookkeeping for list items, and emoji support for an EditText. Others adjust bitmap configs in
 * image load options, register connectivity listeners and collect several DataFlow variants. Only
 * collect and toString branch on kind; every other method trusts the caller to pair role and
 * method correctly.
 */
package app.adapter

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.cardview.widget.PaddedCardView as CardView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import bitmap.BitmapConfigs
import bitmap.DescriptorLimitedPolicy
import bitmap.FixedHardwarePolicy
import bitmap.HardwareBitmapState
import bitmap.HardwarePolicy
import cache.SizedLruMap
import androidx.core.util.Preconditions
import classkey.ClassTripleKey
import androidx.collection.ArrayMap
import collection.LongKeyMap
import collection.Sentinels
import androidx.collection.SimpleArrayMap
import collectors.StepCollector
import compat.EmojiManager
import compat.FontFailureTask
import compat.KeyPool
import connectivity.ConnectivityWatcher
import connectivity.ReceiverHub
import continuation.SuspendBlock
import editing.CommandDescriber
import editing.EditTextHelperImpl
import emoji.EmojiInputConnection
import emoji.EmojiKeyListener
import emoji.EmojiWatcher
import executors.CallbackExecutor
import flowimpl.AbortException
import flowimpl.CheckedCollector
import flowimpl.RefCollector
import flows.Collector as DataCollector
import flows.DataFlow
import app.fonts.TypefaceResult
import helper.HelperHolder
import image.Extras
import image.ExtrasAccess
import image.ImageData
import image.ImageLoaderCore
import input.BufferEdit
import input.EditingBuffer
import input.FieldValue
import androidx.core.graphics.Insets
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.math.max
import lambdas.StepBlock
import lru.BoundedCache
import memory.CacheEntry
import memory.CacheKey
import memory.CacheValue
import memory.StrongCache
import pointer.PointerChange
import pointer.PointerIds
import recycler.BoundFlags
import recycler.BoundsCallback
import recycler.FullSpanItem
import recycler.InfoRecord
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import refs.ValueRef
import request.LoadOptions
import request.LoadRequest
import request.RequestExtras
import request.TransformationExtras
import richtext.StyledText
import richtext.TextSpan
import saving.SaveScope
import saving.StateSaver
import size.TargetSize
import state.Policies
import state.StateFactory
import styles.Styleables
import tasks.KindRunnable
import weakcache.WeakCache

class MultiAdapter : StrongCache, ConnectivityWatcher, StateSaver, DataFlow {
    /**
     * Role selector set by each constructor; collect and toString switch on it, while the
     * remaining methods assume it without checking.
     */
    var kind: Int
    /**
     * First role-specific slot; its runtime type depends entirely on the constructor used, and
     * some methods replace it (ensureCapacity, applyEdits).
     */
    var first: Any? = null
    /**
     * Second role-specific slot, cast by methods to whatever their role stores here.
     */
    var second: Any? = null

    /**
     * Only kind is set here; both slots stay null.
     */
    constructor(platform: Int, present: Boolean) {
        kind = platform
    }

    /**
     * Generic form used where the caller supplies the role and both slot objects directly, for
     * example kind 23, where collect expects a suspend block in first and an upstream DataFlow in
     * second.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Keeps the application context rather than the passed one, so that the ReceiverHub lookup in
     * start is keyed on the process-wide context.
     */
    constructor(application: Context, target: connectivity.ConnectivityListener) {
        kind = 8
        first = application.applicationContext
        second = target
    }

    /**
     * Picks the HardwarePolicy later read by copyWithOptions and ensureArgbConfig:
     * FixedHardwarePolicy(false) below SDK 26 or when HardwareBitmapState.blocked is set,
     * DescriptorLimitedPolicy on SDK 26 and 27, FixedHardwarePolicy(true) from 28 up. Example: SDK
     * 27 with the state not blocked yields DescriptorLimitedPolicy.
     */
    constructor(imageLoader: ImageLoaderCore) {
        kind = 10
        first = imageLoader
        val sdkInt = Build.VERSION.SDK_INT
        second = if (sdkInt >= 26) {
            if (!HardwareBitmapState.blocked) {
                if (sdkInt == 26 || sdkInt == 27) {
                    DescriptorLimitedPolicy()
                } else {
                    FixedHardwarePolicy(true)
                }
            } else {
                FixedHardwarePolicy(false)
            }
        } else {
            FixedHardwarePolicy(false)
        }
    }

    /**
     * Emoji role for an EditText: readAttributes reads the view from first, while
     * createInputConnection and setEnabledState reach the helper through the HelperHolder in
     * second.
     */
    constructor(editText: EditText) {
        kind = 0
        first = editText
        second = HelperHolder(editText)
    }

    /**
     * Strong-cache role: second is the LRU map bounded by policy (passed this as its owner), and
     * first receives entries too large for it in put.
     */
    constructor(policy: Long, weakCache: WeakCache) {
        kind = 2
        first = weakCache
        second = SizedLruMap(policy, this)
    }

    /**
     * Stores the function as a SuspendBlock; collect for kind 24 hands it to a RefCollector
     * together with the upstream flow in first.
     */
    constructor(cause: DataFlow, message: Function2<Any?, Any?, Any?>) {
        kind = 24
        first = cause
        second = message as SuspendBlock
    }

    /**
     * Bounds-check role: the BoundFlags record is one scratch object reused by isViewInBounds and
     * findVisibleView, so each call overwrites its edge fields and flag mask.
     */
    constructor(x: BoundsCallback) {
        kind = 17
        first = x
        val item = BoundFlags()
        item.boundFlags = 0
        second = item
    }

    /**
     * Role-only constructor: 11 gives an AtomicReference plus an ArrayMap used by putCachedList,
     * 15 two SparseIntArrays, 18 a SimpleArrayMap of InfoRecords plus a LongKeyMap of changed
     * holders, 20 a structural state starting at FALSE, and any other value a BoundedCache of 10
     * with a KeyPool.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = AtomicReference<Any>()
                second = ArrayMap<Any?, Any?>(0)
            }
            15 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            18 -> {
                first = SimpleArrayMap<Any?, Any?>(0)
                second = LongKeyMap(null)
            }
            20 -> {
                first = StateFactory.create(java.lang.Boolean.FALSE, Policies.structural)
            }
            else -> {
                first = BoundedCache(10)
                second = KeyPool()
            }
        }
    }

    /**
     * Builds the kind 20 layout first, then puts a second structural state holding initial into
     * second.
     */
    constructor(initial: Any?) : this(20) {
        val value = initial
        second = StateFactory.create(value, Policies.structural)
        StateFactory.create(value, Policies.structural)
    }

    /**
     * Converts both platform bounds to compat Insets; toString prints them for kind 14.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 14
        first = Insets.toCompatInsets(bounds.lowerBound)
        second = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Regex role: matchRange reads the current match from first; input is only kept in second.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 21
        first = matcher
        second = input
    }

    /**
     * Card role: first stays null and setShadowPadding works on the card in second.
     */
    constructor(carousel: CardView) {
        kind = 9
        second = carousel
    }

    /**
     * Copies the parent and child edges from the callback into the shared record, sets a fixed
     * flag mask and lets boundsMatch decide, so the result depends only on those four edges.
     */
    fun isViewInBounds(v: View): Boolean {
        val item = second as BoundFlags
        val adapter = first as BoundsCallback
        val parentStart = adapter.parentStart()
        val parentEnd = adapter.parentEnd()
        val childStart = adapter.childStart(v)
        val childEnd = adapter.childEnd(v)
        item.rvStart = parentStart
        item.rvEnd = parentEnd
        item.childStart = childStart
        item.childEnd = childEnd
        item.boundFlags = 24579
        return item.boundsMatch()
    }

    /**
     * Reads a boolean at index 14 of the appCompatTextView styleable, defaulting to true when
     * absent; recycle runs in finally even if reading throws, and the value is then passed to
     * setEnabledState.
     */
    fun readAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val editText = first as EditText
        val typedArray = editText.context.obtainStyledAttributes(set, Styleables.appCompatTextView, defStyleAttr, 0)
        val enabled = try {
            if (typedArray.hasValue(14)) typedArray.getBoolean(14, true) else true
        } finally {
            typedArray.recycle()
        }
        setEnabledState(enabled)
    }

    /**
     * Shifts stored ids right to open insertCount slots at insertPosition, filling them with -1,
     * and moves full-span items at or after it; nothing happens when the array is missing or
     * insertPosition lies past its end. Example: size 10, insert 2 at 3 copies slots 3..7 to 5..9,
     * the old 8 and 9 drop off, and slots 3 and 4 become -1.
     */
    fun insertItems(insertPosition: Int, insertCount: Int) {
        val itemIds = first as IntArray?
        if (itemIds != null && insertPosition < itemIds.size) {
            val neededAt = insertPosition + insertCount
            ensureCapacity(neededAt)
            // Re-read after ensureCapacity, which may have replaced the array in first.
            val grownIds = first as IntArray
            System.arraycopy(grownIds, insertPosition, grownIds, neededAt, grownIds.size - insertPosition - insertCount)
            java.util.Arrays.fill(first as IntArray, insertPosition, neededAt, -1)
            val positions = second as ArrayList<FullSpanItem>?
            if (positions != null) {
                for (i in positions.size - 1 downTo 0) {
                    val item = (second as ArrayList<FullSpanItem>)[i]
                    if (item.position >= insertPosition) {
                        item.position += insertCount
                    }
                }
            }
        }
    }

    /**
     * Shifts ids left over the removed range and fills the freed tail with -1. Full-span items
     * inside the range are dropped; those after it move down. Example: remove 3 at 2 deletes items
     * at 2, 3 and 4, and an item at 7 becomes 4.
     */
    fun removeItems(removePosition: Int, removeCount: Int) {
        val itemIds = first as IntArray?
        if (itemIds != null && removePosition < itemIds.size) {
            val removeLast = removePosition + removeCount
            ensureCapacity(removeLast)
            val itemIds2 = first as IntArray
            System.arraycopy(itemIds2, removeLast, itemIds2, removePosition, itemIds2.size - removePosition - removeCount)
            val itemIds3 = first as IntArray
            java.util.Arrays.fill(itemIds3, itemIds3.size - removeCount, itemIds3.size, -1)
            val positions = second as ArrayList<FullSpanItem>?
            if (positions != null) {
                // Walks backwards so removeAt(i) does not shift the items still to be visited.
                for (i in positions.size - 1 downTo 0) {
                    val item = (second as ArrayList<FullSpanItem>)[i]
                    if (item.position >= removePosition) {
                        if (item.position < removeLast) {
                            (second as ArrayList<FullSpanItem>).removeAt(i)
                        } else {
                            item.position -= removeCount
                        }
                    }
                }
            }
        }
    }

    /**
     * Null yields null, and a connection that is already an EmojiInputConnection is returned as
     * is, so repeated calls never wrap twice; anything else is wrapped around the helper's
     * EditText.
     */
    fun createInputConnection(connection: InputConnection?, outAttrs: EditorInfo?): EmojiInputConnection? {
        val holder = second as HelperHolder
        if (connection == null) {
            return null
        }
        val impl = holder.delegate as EditTextHelperImpl
        if (connection is EmojiInputConnection) {
            return connection
        }
        return EmojiInputConnection(impl.editText as EditText, connection, outAttrs)
    }

    /**
     * Status 0 posts a KindRunnable carrying the typeface; any other status posts a
     * FontFailureTask with that status. Either way the work goes through the executor rather than
     * running inline.
     */
    fun applyFontResult(result: TypefaceResult) {
        val callbackExecutor = second as CallbackExecutor
        val target = first as HelperHolder
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            callbackExecutor.execute(KindRunnable(5, target, typeface, false))
            return
        }
        callbackExecutor.execute(FontFailureTask(target, status))
    }

    /**
     * Derives LoadOptions for the given target size from a request, copying its policies and
     * passing a null disk cache key. It falls back to ARGB_8888 when transformations are present
     * and the config is not in BitmapConfigs.transformable, or when the c_2.Q check holds and
     * either the request disallows hardware or the HardwarePolicy refuses the target.
     */
    fun copyWithOptions(other: LoadRequest, target: TargetSize): LoadOptions {
        val context = other.context
        val scale = other.scale
        val precision = other.precision
        val fileSystem = other.fileSystem
        val memoryCachePolicy = other.memoryCachePolicy
        val diskCachePolicy = other.diskCachePolicy
        val networkCachePolicy = other.networkCachePolicy
        val configKey = RequestExtras.bitmapConfig
        var config = ExtrasAccess.fromRequest(other, configKey) as Bitmap.Config?
        val rgb565Key = RequestExtras.allowRgb565
        val allowRgb565 = ExtrasAccess.fromRequest(other, rgb565Key) as Boolean
        val transformationsKey = TransformationExtras.transformations
        // Transformations only support a limited set of bitmap configs.
        val configValid = (ExtrasAccess.fromRequest(other, transformationsKey) as List<*>).isEmpty() ||
            BitmapConfigs.transformable.contains(ExtrasAccess.fromRequest(other, configKey) as Bitmap.Config?)
        val hardwareValid = !(com.bumptech.glide.c_2.Q(ExtrasAccess.fromRequest(other, configKey) as Bitmap.Config?) &&
            (com.bumptech.glide.c_2.Q(ExtrasAccess.fromRequest(other, configKey) as Bitmap.Config?) &&
                !(ExtrasAccess.fromRequest(other, RequestExtras.allowHardware) as Boolean) ||
                !(second as HardwarePolicy).allowOnMainThread(target)))
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 stays allowed only if the request allows it, there are no transformations and
        // the chosen config is not ALPHA_8.
        val useRgb565 = allowRgb565 &&
            (ExtrasAccess.fromRequest(other, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Defaults go in first and the request's own extras are laid over them, so request values
        // win for shared keys.
        val merged = LinkedHashMap(other.defaults.extras.map)
        merged.putAll(other.extras.map)
        val extrasMap = merged.toMutableMap()
        // Config and RGB_565 entries are written only when they differ from what the request
        // already resolves to; a null config removes the key instead.
        if (config != ExtrasAccess.fromRequest(other, configKey) as Bitmap.Config?) {
            if (config != null) {
                extrasMap.put(configKey, config)
            } else {
                extrasMap.remove(configKey)
            }
        }
        if (useRgb565 != (ExtrasAccess.fromRequest(other, rgb565Key) as Boolean)) {
            extrasMap.put(rgb565Key, useRgb565)
        }
        val extras = Extras(extrasMap.toMap())
        return LoadOptions(
            context,
            target,
            scale,
            precision,
            null,
            fileSystem,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            extras
        )
    }

    /**
     * Clears one flag bit and returns the matching info: preInfo for 4, postInfo for 8, and an
     * exception for any other flag whose bit is set. It returns null when the holder has no record
     * or the bit is clear. Example: flags 13, pop 4 leaves 9 and keeps the record; pop 8 then
     * leaves 1, so the record is recycled.
     */
    fun popFlagged(holder: ViewHolder, flag: Int): ItemHolderInfo? {
        val records = first as SimpleArrayMap<Any?, Any?>
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val item = records.valueAt(index) as InfoRecord?
            if (item != null) {
                val flags = item.flags
                if ((flags and flag) != 0) {
                    item.flags = flags and flag.inv()
                    val remaining = item.flags
                    val info = when (flag) {
                        4 -> item.preInfo
                        8 -> item.postInfo
                        else -> throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    // Recycle the record once neither pre nor post info is left.
                    if ((remaining and 12) == 0) {
                        records.removeAt(index)
                        item.flags = 0
                        item.preInfo = null
                        item.postInfo = null
                        InfoRecord.pool.release(item)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Locks on the map itself so concurrent writers do not interleave; the key combines all three
     * classes, any of which may be null.
     */
    fun putCachedList(modelClass: Class<*>?, resourceClass: Class<*>?, transcodeClass: Class<*>?, resourceClasses: List<*>?) {
        synchronized(second as ArrayMap<Any?, Any?>) {
            (second as ArrayMap<Any?, Any?>).put(ClassTripleKey(modelClass, resourceClass, transcodeClass), resourceClasses)
        }
    }

    /**
     * Clears only the lowest flag bit, leaving pre and post info intact; holders without a record
     * are ignored.
     */
    fun clearVisible(child: ViewHolder) {
        val item = (first as SimpleArrayMap<Any?, Any?>).get(child) as InfoRecord? ?: return
        item.flags = item.flags and -2
    }

    /**
     * Scans the changed-holder map from the end using identity comparison, and only the last
     * matching slot is marked DELETED. hasGarbage is set so compaction happens later instead of
     * here. The holder's InfoRecord is then removed, wiped and returned to the pool.
     */
    fun removeInfo(holder: ViewHolder) {
        val changedHolders = second as LongKeyMap
        var i = changedHolders.size() - 1
        while (i >= 0) {
            if (holder !== changedHolders.valueAt(i)) {
                i--
                continue
            }
            val values = changedHolders.values
            if (values[i] !== Sentinels.DELETED) {
                values[i] = Sentinels.DELETED
                changedHolders.hasGarbage = true
            }
            break
        }
        val item = (first as SimpleArrayMap<Any?, Any?>).remove(holder) as InfoRecord?
        if (item != null) {
            item.flags = 0
            item.preInfo = null
            item.postInfo = null
            InfoRecord.pool.release(item)
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it first removes any pending init
     * callback from the emoji manager under its write lock, then stores the new state. On enable,
     * it applies the manager's current load state to the EditText.
     */
    fun setEnabledState(enabled: Boolean) {
        val stateHelper = ((second as HelperHolder).delegate as EditTextHelperImpl).textWatcher as EmojiWatcher
        if (stateHelper.enabled != enabled) {
            if (stateHelper.initCallback != null) {
                val metadataRepo = EmojiManager.get()
                val initCallback = stateHelper.initCallback
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null")
                val lock = metadataRepo.lock
                lock.writeLock().lock()
                try {
                    metadataRepo.initCallbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            stateHelper.enabled = enabled
            if (enabled) {
                EmojiWatcher.applyOnEnable(stateHelper.editText, EmojiManager.get().loadState())
            }
        }
    }

    /**
     * Stores the shadow padding in shadowBounds and passes shadow plus content padding to
     * CardView.superSetPadding.
     * Example: left 4 with content left 8 gives 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        cardView.shadowBounds.set(left, top, right, bottom)
        val contentPadding = cardView.contentPadding
        CardView.superSetPadding(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    /**
     * Rewrites the config to ARGB_8888 only when the c_2.Q check on the options' config holds and
     * the HardwarePolicy disallows worker-thread use. In that case it builds new options copying
     * every other field, including the disk cache key; otherwise the same instance is returned.
     */
    fun ensureArgbConfig(options: LoadOptions): LoadOptions {
        var extras = options.extras
        val configKey = RequestExtras.bitmapConfig
        val changed: Boolean
        if (com.bumptech.glide.c_2.Q(ExtrasAccess.fromOptions(options, configKey) as Bitmap.Config?) &&
            !(second as HardwarePolicy).allowOnWorkerThread()
        ) {
            val map = extras.map.toMutableMap()
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map.put(configKey, config)
            } else {
                map.remove(configKey)
            }
            extras = Extras(map.toMap())
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return LoadOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras
            )
        }
        return options
    }

    /**
     * Walks children from from toward to, exclusive, stepping by +1 or -1. It returns the first
     * child matching the fromIsEdge mask; otherwise it returns the last child matching
     * acceptPartiallyVisible, because later matches overwrite earlier ones. A mask of 0 skips that
     * test. Example: from 0 to 3 checks children 0, 1 and 2.
     */
    fun findVisibleView(from: Int, to: Int, fromIsEdge: Int, acceptPartiallyVisible: Int): View? {
        val item = second as BoundFlags
        val adapter = first as BoundsCallback
        val parentStart = adapter.parentStart()
        val parentEnd = adapter.parentEnd()
        val next = if (to > from) 1 else -1
        var acceptableView: View? = null
        var i = from
        while (i != to) {
            val child = when (adapter.type) {
                0 -> adapter.layoutManager.childAt(i)
                else -> adapter.layoutManager.childAt(i)
            }
            val childStart = adapter.childStart(child)
            val childEnd = adapter.childEnd(child)
            item.rvStart = parentStart
            item.rvEnd = parentEnd
            item.childStart = childStart
            item.childEnd = childEnd
            if (fromIsEdge != 0) {
                item.boundFlags = fromIsEdge
                if (item.boundsMatch()) {
                    return child
                }
            }
            if (acceptPartiallyVisible != 0) {
                item.boundFlags = acceptPartiallyVisible
                if (item.boundsMatch()) {
                    acceptableView = child
                }
            }
            i += next
        }
        return acceptableView
    }

    /**
     * A missing array becomes max(index, 10) + 1 slots of -1, so index 4 gives 11. An existing
     * array too short for index doubles until it exceeds index: size 11 and index 30 give 22, then
     * 44. Old ids are copied and the new tail is set to -1.
     */
    fun ensureCapacity(index: Int) {
        val itemIds = first as IntArray?
        if (itemIds == null) {
            val growSize = max(index, 10)
            first = IntArray(growSize + 1).also { java.util.Arrays.fill(it, -1) }
        } else if (index >= itemIds.size) {
            var grownSize = itemIds.size
            while (grownSize <= index) {
                grownSize *= 2
            }
            val grownArray = IntArray(grownSize)
            System.arraycopy(itemIds, 0, grownArray, 0, itemIds.size)
            first = grownArray
            java.util.Arrays.fill(grownArray, itemIds.size, grownArray.size, -1)
        }
    }

    /**
     * Applies the commands in order to the buffer in second and builds a FieldValue from its text,
     * selection and composition. That value is stored in first so the next call can read the
     * previous selection. Edits applied before a failing one are not undone.
     */
    fun applyEdits(commands: List<*>): FieldValue {
        var finalSelection: TextSpan? = null
        var failedCommand: BufferEdit? = null
        try {
            val size = commands.size
            failedCommand = null
            for (i in 0 until size) {
                // Tracks the command being applied so the error message can point at the one that
                // threw.
                failedCommand = commands[i] as BufferEdit
                failedCommand.applyTo(second as EditingBuffer)
            }
        } catch (e: Exception) {
            // Wraps any failure in a RuntimeException whose message gives the buffer length,
            // composition and selection, then lists at most 60 commands via CommandDescriber,
            // keeping the original cause.
            val builder = StringBuilder()
            val length = (second as EditingBuffer).text.length()
            val composition = (second as EditingBuffer).composition().toString()
            val buffer = second as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSpan.describe(com.bumptech.glide.d_2.b(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", "", "", 60, "...", CommandDescriber(failedCommand, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = second as EditingBuffer
        val text = StyledText(buffer.text.toString(), null, 6)
        val current = second as EditingBuffer
        val packed = com.bumptech.glide.d_2.b(current.selectionStart, current.selectionEnd)
        val newSelection = TextSpan(packed)
        // A reversed previous selection keeps its direction.
        if (!TextSpan.isReversed((first as FieldValue).selection)) {
            finalSelection = newSelection
        }
        val selection = if (finalSelection != null) {
            finalSelection.packed
        } else {
            // Passes TextSpan.upper before TextSpan.lower, the swapped order, to rebuild the span
            // from the packed new selection.
            com.bumptech.glide.d_2.b(TextSpan.upper(packed), TextSpan.lower(packed))
        }
        val composition = (second as EditingBuffer).composition()
        val value = FieldValue(text, selection, composition)
        first = value
        return value
    }

    /**
     * Number listeners are returned untouched, an EmojiKeyListener is not wrapped again, null
     * stays null, and any other listener is wrapped.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener is NumberKeyListener) {
            return keyListener
        }
        return if (keyListener is EmojiKeyListener) keyListener else keyListener?.let { EmojiKeyListener(it) }
    }

    /**
     * The end is exclusive: a match from 3 to 7 gives 3..6. Matcher.start throws
     * IllegalStateException when there is no current match.
     */
    fun matchRange(): IntRange {
        val matcher = first as Matcher
        return matcher.start() until matcher.end()
    }

    fun clearIndexCache() {
        (first as SparseIntArray).clear()
    }

    /**
     * The second slot must be another MultiAdapter whose first is a list of PointerChange. The
     * first change whose id matches via PointerIds.same decides the result through its pressed
     * flag, and no match gives false.
     */
    fun isItemSelected(itemId: Long): Boolean {
        val changes = (second as MultiAdapter).first as List<*>
        val size = changes.size
        var item: PointerChange? = null
        for (i in 0 until size) {
            val change = changes[i] as PointerChange
            if (PointerIds.same(change.id, itemId)) {
                item = change
                break
            }
        }
        return item?.pressed ?: false
    }

    /**
     * Takes a pooled record when the holder has none, then stores post info and sets bit 8, which
     * popFlagged(holder, 8) later reads back.
     */
    fun putInfo(holder: ViewHolder, info: ItemHolderInfo?) {
        val records = first as SimpleArrayMap<Any?, Any?>
        var item = records.get(holder) as InfoRecord?
        if (item == null) {
            item = InfoRecord.obtain()
            records.put(holder, item)
        }
        item.postInfo = info
        item.flags = item.flags or 8
    }

    /**
     * Adds the listener and registers the monitor under the hub's lock. Registration is tried only
     * while the hub is unregistered, and its result is stored, so a false return lets a later
     * start try again.
     */
    override fun start() {
        val hub = ReceiverHub.get(first as Context)
        val listener = second as connectivity.ConnectivityListener
        synchronized(hub) {
            hub.listeners.add(listener)
            if (!hub.registered && !hub.listeners.isEmpty()) {
                hub.registered = hub.monitor.register()
            }
        }
    }

    /**
     * Delegates to the function held in second.
     */
    override fun transform(input: Any?): Any? = (second as Function1<Any?, Any?>).invoke(input)

    /**
     * Delegates to the two-argument function held in first.
     */
    override fun save(scope: SaveScope, value: Any?): Any? = (first as Function2<Any?, Any?, Any?>).invoke(scope, value)

    override fun size(): Long = (second as SizedLruMap).size()

    /**
     * Trims the LRU map down to the new limit rather than only recording it.
     */
    override fun setSize(size: Long) {
        (second as SizedLruMap).trimToSize(size)
    }

    /**
     * Uses -1 as the limit, below any possible total, to evict entries rather than swapping in a
     * new map.
     */
    override fun clear() {
        (second as SizedLruMap).trimToSize(-1L)
    }

    /**
     * Removes from the backing map directly, subtracts the entry's size from the running total and
     * reports the removal with a null replacement; returns whether the key was present.
     */
    override fun remove(key: CacheKey): Boolean {
        val map = second as SizedLruMap
        val removed = (map.entryMap as LinkedHashMap<Any?, Any?>).remove(key)
        if (removed != null) {
            map.currentSize = map.size() - map.sizeOf(key, removed)
            map.onEntryRemoved(key, removed, null)
        }
        return removed != null
    }

    /**
     * Adds the new entry's size; when the key replaces an older entry, subtracts that size and
     * reports the replacement, then trims to maxSize. Example: maxSize 100, current 90, a new
     * 30-byte key briefly makes 120 before trimming evicts older entries.
     */
    override fun put(key: CacheKey, bitmap: ImageData, extras: Map<*, *>, size: Long) {
        val map = second as SizedLruMap
        val width = map.maxSize
        val selfable = map.entryMap as LinkedHashMap<Any?, Any?>
        // Entries larger than the whole cache are handed to the weak cache instead.
        if (size > width) {
            // Drops any existing entry for the key so an older copy is not served from this cache
            // after the new value goes to the weak cache.
            val removed = selfable.remove(key)
            if (removed != null) {
                map.currentSize = map.size() - map.sizeOf(key, removed)
                map.onEntryRemoved(key, removed, null)
            }
            (first as WeakCache).put(key, bitmap, extras, size)
            return
        }
        val entry = CacheEntry(bitmap, extras, size)
        val previous = selfable.put(key, entry)
        val currentSize = map.size()
        map.currentSize = map.sizeOf(key, entry) + currentSize
        if (previous != null) {
            map.currentSize = map.size() - map.sizeOf(key, previous)
            map.onEntryRemoved(key, previous, entry)
        }
        map.trimToSize(map.maxSize)
    }

    /**
     * Reads the backing map without touching size bookkeeping and returns the image with its
     * extras, or null on a miss.
     */
    override fun get(key: CacheKey): CacheValue? {
        val map = second as SizedLruMap
        val entry = (map.entryMap as LinkedHashMap<Any?, Any?>).get(key) as CacheEntry?
        return if (entry != null) CacheValue(entry.image, entry.extras) else null
    }

    override suspend fun collect(collector: DataCollector) {
        when (kind) {
            23 -> {
                // Runs the start action through a checked collector, then collects the upstream flow.
                val safeCollector = CheckedCollector(collector, coroutineContext)
                try {
                    (first as suspend (DataCollector) -> Unit).invoke(safeCollector)
                } finally {
                    // Released in finally so the interception is undone even when the start action
                    // throws; the upstream is then collected with the caller's collector, not the
                    // checked one.
                    safeCollector.releaseIntercepted()
                }
                (second as DataFlow).collect(collector)
            }

            24 -> {
                // A fresh ValueRef per collect call, so separate collections do not share state
                // through the RefCollector.
                val ref = ValueRef()
                (first as DataFlow).collect(RefCollector(ref, collector, second as Function2<Any?, Any?, Any?>))
            }

            else -> {
                // Wraps the collector in a StepCollector over the StepBlock in second and collects
                // the MultiAdapter flow in first. An AbortException raised by this adapter ends
                // collection normally unless the coroutine is cancelled, in which case
                // ensureActive throws; aborts from other owners propagate.
                val adapter = StepCollector(second as StepBlock, 5, collector)
                try {
                    (first as MultiAdapter).collect(adapter)
                } catch (ex: AbortException) {
                    if (ex.owner !== adapter) {
                        throw ex
                    }
                    coroutineContext.ensureActive()
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 14 has a custom form, printing its lower and upper insets; other kinds use
            // the default.
            14 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun countRows(itemCount: Int, columnCount: Int): Int {
            var rowCount = 0
            var columns = 0

            for (i in 0 until itemCount) {
                columns += 1
                if (columns == columnCount) {
                    rowCount += 1
                    columns = 0
                } else if (columns > columnCount) {
                    rowCount += 1
                    columns = 1
                }
            }

            if (columns > 0) {
                return rowCount + 1
            }

            return rowCount
        }
    }
}
