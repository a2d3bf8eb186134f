/*
 * Drives MultiAdapter under Robolectric in many separate roles, each chosen by the constructor
 * arguments: a view-holder info store, an int array of positions shifted on insert and remove, row
 * counting, view bounds search, text edit processing, an emoji-aware EditText helper, font result
 * dispatch, image load options, a size-limited memory cache backed by WeakCache, and flow
 * operators. Several roles keep their state in the public first and second fields, which the tests
 * cast and inspect directly. Asserts inside one test run in order and build on what earlier calls
 * left, so reordering them changes what they see.
 */
package app.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Insets
import android.graphics.Typeface
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.BaseInputConnection
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.PaddedCardView
import androidx.core.provider.FontsContractCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.emoji2.text.EmojiCompat
import org.robolectric.RuntimeEnvironment
import app.ui.Binding
import app.ui.ItemModel
import bitmap.FixedHardwarePolicy
import collection.LongKeyMap
import compat.EmojiManager
import continuation.SuspendBlock
import editing.EditTextHelperImpl
import emoji.EmojiInputConnection
import emoji.EmojiKeyListener
import emoji.EmojiWatcher
import flows.Collector
import flows.DataFlow
import app.fonts.TypefaceResult
import helper.HelperHolder
import image.Extras
import image.ImageData
import input.BufferEdit
import input.EditingBuffer
import input.FieldValue
import kotlinx.coroutines.runBlocking
import layout.ItemLayout
import memory.CacheKey
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.lorveza.loader.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import recycler.BoundsCallback
import recycler.FullSpanItem
import request.LoadOptions
import request.LoadRequest
import request.RequestExtras
import request.TransformationExtras
import richtext.StyledText
import size.TargetSize
import weakcache.WeakCache

/**
 * Robolectric supplies the Android classes, so real views, attribute sets and a context work in a
 * JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAdapterTest {
    /**
     * The application context every view in these tests is built with.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * A fresh Binding on each call, wrapping a new ItemModel and a TextView layout; the info store
     * uses it as its key.
     */
    private fun holder() = Binding(ItemModel(), ItemLayout(TextView(ctx)))

    @Test
    fun holderInfoPutPopRemove() {
        val store = MultiAdapter(18)
        val h = holder()
        val info = RecyclerView.ItemAnimator.ItemHolderInfo()
        store.putInfo(h, info)
        // putInfo files info under the post flag 8, so popping the pre flag 4 finds nothing.
        assertNull(store.popFlagged(h, 4))
        assertSame(info, store.popFlagged(h, 8))
        // A pop clears the flag it returned, so the same pop a second time gives null.
        assertNull(store.popFlagged(h, 8))
        (store.second as LongKeyMap).put(7L, h)
        store.putInfo(h, info)
        // removeInfo also drops the 7L entry in second that maps to h, as the size 0 below shows.
        store.removeInfo(h)
        assertEquals(0, (store.second as LongKeyMap).size())
        assertNull(store.popFlagged(h, 8))
    }

    @Test
    fun insertRemoveShiftPositions() {
        val spans = arrayListOf(FullSpanItem().apply { position = 2 }, FullSpanItem().apply { position = 6 })
        val lookup = MultiAdapter(IntArray(10) { it }, 3, spans)
        // Inserting 2 at 3 moves values from slot 3 up by two, leaves -1 in the new slots 3 and 4,
        // and drops 8 and 9 off the fixed-size end.
        lookup.insertItems(3, 2)
        assertArrayEquals(intArrayOf(0, 1, 2, -1, -1, 3, 4, 5, 6, 7), lookup.first as IntArray)
        // The full-span item at 2 lies before the insert and stays; the one at 6 moves to 8.
        assertEquals(listOf(2, 8), spans.map { it.position })
        lookup.removeItems(3, 2)
        // Removing the two slots shifts later values back down and fills the freed tail with -1.
        assertArrayEquals(intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, -1, -1), lookup.first as IntArray)
        assertEquals(listOf(2, 6), spans.map { it.position })
        lookup.removeItems(1, 2)
        // Removing positions 1 and 2 drops the item at 2 from the list, as its position is gone,
        // and moves 6 down to 4.
        assertEquals(listOf(4), spans.map { it.position })
        lookup.ensureCapacity(25)
        // Asking for 25 slots leaves an array of 40, more than was asked.
        assertEquals(40, (lookup.first as IntArray).size)
        // The adapter lists its items into Binding holders, shown by a real RecyclerView.
        val list = RecyclerView(ctx)
        list.layoutManager = LinearLayoutManager(ctx)
        list.adapter = ItemModel().apply { items = arrayListOf("a", "b") }
        // A RecyclerView lays out no children until measured and laid out, so both calls must come
        // before childCount is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 400)
        assertEquals(listOf("a", "b"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertTrue(list.getChildViewHolder(list.getChildAt(1)) is Binding)
    }

    @Test
    fun countRows() {
        // Rows are items divided by span count, rounded up: 0 gives 0, 6 in rows of 3 gives 2, 7
        // gives 3 because the leftover item needs its own row.
        assertEquals(0, MultiAdapter.countRows(0, 3))
        assertEquals(2, MultiAdapter.countRows(6, 3))
        assertEquals(3, MultiAdapter.countRows(7, 3))
        assertEquals(3, MultiAdapter.countRows(3, 1))
    }

    @Test
    fun boundsAndVisibleViewSearch() {
        val parent = FrameLayout(ctx)
        val full = TextView(ctx)
        val part = TextView(ctx)
        parent.addView(full)
        parent.addView(part)
        parent.layout(0, 0, 100, 100)
        // Direct layout calls fix the boxes without measuring: full spans 0 to 50 inside the
        // parent's 100, part spans 80 to 150 and runs past it.
        full.layout(0, 0, 50, 10)
        part.layout(80, 0, 150, 10)
        val check = MultiAdapter(BoundsCallback(0, parent))
        assertTrue(check.isViewInBounds(full))
        assertFalse(check.isViewInBounds(part))
        // With the fourth argument 0, full is found from index 0, while part, searched alone from
        // index 1, is found only when that argument is 0x140.
        assertSame(full, check.findVisibleView(0, 2, 24579, 0))
        assertSame(part, check.findVisibleView(1, 2, 24579, 0x140))
        assertNull(check.findVisibleView(1, 2, 24579, 0))
    }

    @Test
    fun applyEditsKeepsDirectionAndReportsFailure() {
        val buffer = EditingBuffer()
        // The edit inserts "hi" at 0 and leaves the buffer's selection reversed, start 2 after end
        // 1.
        val insert = BufferEdit { b -> b.text.replace(0, 0, "hi"); b.selectionStart = 2; b.selectionEnd = 1 }
        val processor = MultiAdapter(FieldValue(StyledText("", null, 6), com.bumptech.glide.d_2.b(0, 0), null), 0, buffer)
        val value = processor.applyEdits(listOf(insert))
        assertEquals("hi", value.text.text)
        // The reversed 2-then-1 order the edit set survives into the returned value.
        assertEquals(com.bumptech.glide.d_2.b(2, 1), value.selection)
        processor.first = FieldValue(value.text, com.bumptech.glide.d_2.b(2, 0), null)
        buffer.selectionStart = 0
        // With no edits, the buffer's selection, now 0 and 1, comes back in the order of the
        // field's current ends 2 and 0, larger first: 1 then 0.
        assertEquals(com.bumptech.glide.d_2.b(1, 0), processor.applyEdits(emptyList<Any>()).selection)
        val bad = BufferEdit { b -> b.text.replace(5, 9, "x") }
        // insert runs again first, so the text is hihi, four characters; replacing from 5 is out
        // of range and the thrown message reports length=4 and a > comparison.
        val e = assertThrows(RuntimeException::class.java) { processor.applyEdits(listOf(insert, bad)) }
        assertTrue(e.message!!, e.message!!.contains("length=4") && e.message!!.contains(" > "))
    }

    @Test
    fun editTextConnectionKeysAndEnabledState() {
        val edit = EditText(ctx)
        val helper = MultiAdapter(edit)
        // Without a connection to wrap there is nothing to return.
        assertNull(helper.createInputConnection(null, null))
        val wrapped = helper.createInputConnection(BaseInputConnection(edit, true), null)
        assertTrue(wrapped is EmojiInputConnection)
        // An already wrapped connection comes back unchanged rather than wrapped twice.
        assertSame(wrapped, helper.createInputConnection(wrapped, null))
        val digits = DigitsKeyListener.getInstance("0123")
        // A digits listener comes back unwrapped, a general text listener is wrapped into an
        // EmojiKeyListener, and null stays null.
        assertSame(digits, helper.wrapKeyListener(digits))
        assertTrue(helper.wrapKeyListener(TextKeyListener.getInstance()) is EmojiKeyListener)
        assertNull(helper.wrapKeyListener(null))
        val watcher = ((helper.second as HelperHolder).delegate as EditTextHelperImpl).textWatcher as EmojiWatcher
        val callback = object : EmojiCompat.InitCallback() {}
        // The init callback is registered by hand so the test can see that disabling removes it.
        watcher.initCallback = callback
        EmojiManager.get().initCallbacks.add(callback)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build()
        // emojiCompatEnabled false disables the watcher and unregisters its init callback.
        helper.readAttributes(attrs, 0)
        assertFalse(watcher.enabled)
        assertFalse(EmojiManager.get().initCallbacks.contains(callback))
        // With no attribute set, emoji support falls back to enabled.
        helper.readAttributes(null, 0)
        assertTrue(watcher.enabled)
    }

    @Test
    fun fontResultGoesToCallback() {
        val seen = ArrayList<Any>()
        val target = HelperHolder(EditText(ctx))
        target.delegate = object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) { seen.add(typeface) }
            override fun onTypefaceRequestFailed(reason: Int) { seen.add(reason) }
        }
        // The executor runs each task at once on the calling thread, so both callbacks have fired
        // by the assert.
        val worker = MultiAdapter(target, 4, executors.CallbackExecutor { it.run() })
        worker.applyFontResult(TypefaceResult(Typeface.DEFAULT, 0))
        worker.applyFontResult(TypefaceResult(null, 3))
        // A result with a typeface and 0 reaches onTypefaceRetrieved; one with no typeface and 3
        // reaches onTypefaceRequestFailed with 3.
        assertEquals(listOf<Any>(Typeface.DEFAULT, 3), seen)
    }

    @Test
    fun loadOptionsCopyAndArgbConfig() {
        val service = MultiAdapter(object : image.ImageLoaderCore {})
        // Built from a loader core alone, the service holds a hardware policy that allows hardware
        // bitmaps.
        assertTrue((service.second as FixedHardwarePolicy).allow)
        val request = LoadRequest().apply {
            context = ctx
            defaults = LoadRequest.Defaults(Extras(mutableMapOf<Any, Any>(RequestExtras.allowRgb565 to true)))
            extras = Extras(mutableMapOf<Any, Any>(RequestExtras.bitmapConfig to Bitmap.Config.HARDWARE, RequestExtras.allowHardware to false))
        }
        val size = TargetSize(200, 200)
        // allowHardware false in the request turns its HARDWARE config into ARGB_8888, and
        // allowRgb565 comes from the defaults, true, since the request sets none.
        val hw = service.copyWithOptions(request, size)
        assertEquals(Bitmap.Config.ARGB_8888, hw.extras.map[RequestExtras.bitmapConfig])
        assertEquals(true, hw.extras.map[RequestExtras.allowRgb565])
        request.extras = Extras(mutableMapOf<Any, Any>(RequestExtras.bitmapConfig to Bitmap.Config.ALPHA_8, TransformationExtras.transformations to listOf("crop")))
        // With a transformations list present, ALPHA_8 also becomes ARGB_8888, and allowRgb565
        // reads false despite the default true.
        val transformed = service.copyWithOptions(request, size)
        assertEquals(Bitmap.Config.ARGB_8888, transformed.extras.map[RequestExtras.bitmapConfig])
        assertEquals(false, transformed.extras.map[RequestExtras.allowRgb565])
        val options = LoadOptions(ctx, size, null, null, "k", null, null, null, null, Extras(mutableMapOf<Any, Any>(RequestExtras.bitmapConfig to Bitmap.Config.HARDWARE)))
        // A policy that allows hardware leaves HARDWARE options alone and returns the very same
        // object.
        assertSame(options, service.ensureArgbConfig(options))
        // A policy built with false swaps HARDWARE for ARGB_8888 and keeps the other options, such
        // as the disk cache key k.
        val refused = MultiAdapter(null, 10, FixedHardwarePolicy(false)).ensureArgbConfig(options)
        assertEquals(Bitmap.Config.ARGB_8888, refused.extras.map[RequestExtras.bitmapConfig])
        assertEquals("k", refused.diskCacheKey)
    }

    @Test
    fun strongCacheListsAndSmallKinds() {
        val weak = WeakCache()
        val cache = MultiAdapter(100L, weak)
        val img = object : ImageData {}
        cache.put(CacheKey("a"), img, emptyMap<Any, Any>(), 60)
        cache.put(CacheKey("b"), img, emptyMap<Any, Any>(), 30)
        cache.put(CacheKey("c"), img, emptyMap<Any, Any>(), 30)
        // 60 + 30 + 30 is 120, over the limit of 100, so the first-put entry a (60) is evicted,
        // leaving b and c at 60.
        assertEquals(60L, cache.size())
        assertNull(cache.get(CacheKey("a")))
        // The evicted image went to the weak cache, where it stays reachable as long as the test
        // holds img.
        assertSame(img, weak.get(CacheKey("a"))!!.image)
        cache.put(CacheKey("big"), img, emptyMap<Any, Any>(), 200)
        // An entry larger than the whole limit is never held strongly, but it still reaches the
        // weak cache.
        assertNull(cache.get(CacheKey("big")))
        assertNotNull(weak.get(CacheKey("big")))
        assertTrue(cache.remove(CacheKey("b")))
        // Removing b (30) leaves only c.
        assertEquals(30L, cache.size())
        cache.clear()
        assertEquals(0L, cache.size())

        val lists = MultiAdapter(11)
        // The three classes, the last null, form one ClassTripleKey in the ArrayMap held in
        // second.
        lists.putCachedList(String::class.java, Int::class.java, null, listOf(Long::class.java))
        assertEquals(listOf(Long::class.java), (lists.second as androidx.collection.ArrayMap<*, *>)[classkey.ClassTripleKey(String::class.java, Int::class.java, null)])
        val m = Regex("b+").toPattern().matcher("abbbc").also { it.find() }
        // find leaves the match bbb starting at 1 with end 4, so the range is 1 until 4, end
        // exclusive.
        assertEquals(1 until 4, MultiAdapter(m, "abbbc").matchRange())
        val index = MultiAdapter(15)
        (index.first as android.util.SparseIntArray).put(1, 2)
        // Clearing empties the SparseIntArray held in first.
        index.clearIndexCache()
        assertEquals(0, (index.first as android.util.SparseIntArray).size())
        val event = MultiAdapter(listOf(pointer.PointerChange(1, true), pointer.PointerChange(2, false)), 0, null)
        // Id 1 has a change flagged true; id 3 has no change at all, so it reads false.
        assertTrue(MultiAdapter(null, 0, event).isItemSelected(1))
        assertFalse(MultiAdapter(null, 0, event).isItemSelected(3))
        val saver = MultiAdapter(object : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?) = "saved $p2" }, 0, { v: Any? -> "restored $v" })
        // save hands the value to the function as its second argument, so 1 gives "saved 1"; the
        // scope answers true for any value.
        assertEquals("saved 1", saver.save({ true }, 1))
        assertEquals("restored 2", saver.transform(2))
        val bounds = MultiAdapter(WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8)))
        // toString prints both Insets in the platform's Bounds{lower=... upper=...} form.
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}", bounds.toString())
        val card = PaddedCardView(ctx)
        card.setContentPadding(8, 8, 8, 8)
        // Shadow padding adds to the content padding, so the left padding becomes 8 + 4 = 12, and
        // the shadow bounds keep the 4.
        MultiAdapter(card).setShadowPadding(4, 4, 4, 4)
        assertEquals(12, card.paddingLeft)
        assertEquals(4, card.shadowBounds.left)
        val listener = connectivity.ConnectivityListener { }
        // start adds the listener to the hub for this context and registers the hub.
        MultiAdapter(ctx, listener).start()
        val hub = connectivity.ReceiverHub.get(ctx)
        assertTrue(hub.listeners.contains(listener) && hub.registered)
    }

    @Test
    fun flowKinds() = runBlocking {
        val upstream = object : DataFlow {
            override suspend fun collect(collector: Collector) { for (v in listOf(1, 1, 2, 2, 3)) collector.emit(v) }
        }
        // Equality is the comparison, so repeats next to each other are dropped: 1, 1, 2, 2, 3
        // comes out as 1, 2, 3.
        val same = object : Function2<Any?, Any?, Any?>, SuspendBlock { override fun invoke(p1: Any?, p2: Any?) = p1 == p2 }
        val distinct = MultiAdapter(upstream, same)
        val start: suspend (Collector) -> Unit = { it.emit(0) }
        // Runs start before the distinct flow, putting 0 in front.
        val withStart = MultiAdapter(start, 23, distinct)
        // The step emits each value and returns false after 2, so collection ends with 0, 1, 2.
        val upTo2 = MultiAdapter(withStart, 5, lambdas.StepBlock { c, v -> c.emit(v); v != 2 })
        val seen = ArrayList<Any?>()
        // Each collect runs the chain anew from upstream, which is why 0 appears twice in seen.
        withStart.collect { seen.add(it) }
        upTo2.collect { seen.add(it) }
        assertEquals(listOf(0, 1, 2, 3, 0, 1, 2), seen)
    }
}
