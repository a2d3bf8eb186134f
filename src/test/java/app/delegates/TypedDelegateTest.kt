/*
 * Exercises TypedDelegate under Robolectric. Its behaviour is chosen either by an integer kind or
 * by the type of the constructor argument. Each test wraps a real or anonymous collaborator and
 * checks the effect on it: a swipe behaviour moving a view, a store and a flow forwarding calls,
 * loaders and components built by kind, a pool buffer used to copy a stream to a file, tagged
 * values written to a Parcel, window insets recorded on a layout, and a versioned state cache. The
 * tests share only the application context, and each builds fresh delegates.
 */
package app.delegates

import android.content.Context
import android.os.Parcel
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import components.GroupComponent
import components.PairComponent
import coordinatorlayout.CoordinatorLayout
import encoding.Options
import flows.DataFlow
import handles.HandleState
import internal.ComponentSet
import internal.SourceFlow
import kotlinx.coroutines.runBlocking
import layout.ChildLayoutParams
import loaders.ConfiguredLoader
import loaders.FactoryRegistry
import loaders.LoaderCache
import mapping.OffsetMapping
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pools.ArrayPool
import providers.ProviderPair
import storage.*
import text.SelectionController
import views.SecureHandle
import wrappers.WrappingLoader
import java.io.ByteArrayInputStream
import java.io.File
import java.security.GeneralSecurityException

@RunWith(RobolectricTestRunner::class)
class TypedDelegateTest {
    /**
     * Robolectric's application, used as the context for every view and layout created here.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * Plain targets: Named for a successful reflective construct, Failing to make construction
     * throw, and VM as the type a ViewModelProvider must create.
     */
    class Named(val name: String)
    class Failing { init { throw IllegalStateException("boom") } }
    class VM : ViewModel()

    @Test
    fun performSlidesDismissableView() {
        /**
         * Laid out 40 pixels wide, so a full slide moves the left edge from 0 to 40.
         */
        val view = View(ctx).apply { layout(0, 0, 40, 10) }
        val behavior = material.SwipeDismissBehavior<View>()
        /**
         * With swipe direction 0, perform dismisses: it returns true, shifts the view by its width
         * and fades alpha to 0.
         */
        behavior.setSwipeDirection(0)
        assertTrue(TypedDelegate(0, behavior).perform(view, null))
        assertEquals(40, view.left)
        assertEquals(0f, view.alpha)
        /**
         * With direction 1 the second perform is expected to move left from 40 back to 0, a shift
         * of the width the other way.
         */
        behavior.setSwipeDirection(1)
        TypedDelegate(0, behavior).perform(view, null)
        assertEquals(0, view.left)
        /**
         * A behaviour that refuses dismissal makes perform return false.
         */
        val fixed = object : material.SwipeDismissBehavior<View>() { override fun canSwipeDismissView(v: View) = false }
        assertFalse(TypedDelegate(0, fixed).perform(view, null))
    }

    @Test
    fun storeUpdateDataAndCollect() = runBlocking {
        // Emits two values so the forwarding delegate can be checked for order.
        val data = object : SourceFlow { override suspend fun collect(collector: flows.Collector) { collector.emit("a"); collector.emit("b") } }
        val inner = object : Store {
            var value: Any? = 1
            // Applies the transform to the current value, so starting from 1 the delegate's update
            // returns 2.
            override suspend fun update(transform: Function2<Any?, Any?, Any?>): Any? { value = transform.invoke(value, null); return value }
            override fun getData(): DataFlow = data
        }
        val store = TypedDelegate(0, inner)
        assertEquals(2, store.update { v, _ -> (v as Int) + 1 })
        assertSame(data, store.getData())
        // The collector appends each value, so kind 0 over a flow must pass a and then b through
        // unchanged.
        val seen = ArrayList<Any?>()
        (TypedDelegate(0, data) as DataFlow).collect { seen.add(it) }
        assertEquals(listOf("a", "b"), seen)
    }

    @Test
    fun buildGetAndConstructByType() {
        // Kind 22 builds a ConfiguredLoader from a fresh registry, with kind 1 and config flags 7.
        val configured = TypedDelegate(22).build(FactoryRegistry()) as ConfiguredLoader
        assertEquals(1, configured.kind)
        assertEquals(7, configured.config.flags)
        // Kind 27 builds a WrappingLoader whose cache has type 23 and wraps a LoaderCache capped
        // at 500.
        val wrapping = TypedDelegate(27).build(FactoryRegistry()) as WrappingLoader
        assertEquals(23, wrapping.cache.type)
        assertEquals(500L, (wrapping.cache.delegate as LoaderCache).maxSize)
        val dep = object : core.Dependency {}
        val res = object : resources.Resource {}
        // Kind 9 over a ProviderPair yields a PairComponent that holds the pair's dependency
        // object itself.
        assertSame(dep, (TypedDelegate(9, ProviderPair(dep, res)).get() as PairComponent).dependency)
        // Only the first source, first part and resource are set, and the group takes sources[0]
        // and the resource by reference.
        val set = ComponentSet().apply { firstSource = object : sources.Source {}; firstPart = object : components.Part {}; resource = res }
        val group = TypedDelegate(0, set).get() as GroupComponent
        assertSame(set.firstSource, group.sources[0])
        assertSame(res, group.resource)
        // Kind 25 with a Class returns an instance of that class.
        val named = TypedDelegate(25, Named::class.java).construct()
        assertTrue(named is Named)
        // When the constructor throws, construct raises a RuntimeException whose message names the
        // constructor and whose cause is the thrown exception itself.
        val ctor = Failing::class.java.getDeclaredConstructor()
        val e = assertThrows(RuntimeException::class.java) { TypedDelegate(0, ctor).construct() }
        assertTrue(e.message!!.contains("Failing()"))
        assertEquals("boom", e.cause!!.message)
    }

    @Test
    fun encodeWritesFileAndReturnsBuffer() {
        val pool = ArrayPool()
        val file = File.createTempFile("enc", ".bin")
        // The 70000 bytes cycle through the byte range, so a reordered or dropped chunk shows up
        // in the comparison.
        val bytes = ByteArray(70000) { it.toByte() }
        // A successful copy returns true and leaves one array back in the pool.
        assertTrue(TypedDelegate(0, pool).encode(ByteArrayInputStream(bytes), file, Options()))
        assertArrayEquals(bytes, file.readBytes())
        assertEquals(1, pool.pooled())
        // The temp file's directory cannot be opened as a file, so encode returns false and the
        // pool count stays at one.
        assertFalse(TypedDelegate(0, pool).encode(ByteArrayInputStream(bytes), file.parentFile!!, Options()))
        assertEquals(1, pool.pooled())
    }

    @Test
    fun unitWriterTagsAndValues() {
        val parcel = Parcel.obtain()
        val writer = TypedDelegate(0, parcel)
        // Each value carries a tag above bit 32 and a float's raw bits below it. 1 shl 32 with 2f
        // gives tag 1 and then 2.0; 2 shl 32 with 0.5f gives tag 2 and then 0.5.
        writer.writeUnitValue(4294967296L or java.lang.Float.floatToRawIntBits(2f).toLong())
        writer.writeUnitValue(8589934592L or java.lang.Float.floatToRawIntBits(0.5f).toLong())
        // Zero has tag 0, for which only the tag byte is written, as the final dataAvail of 0
        // shows.
        writer.writeUnitValue(0L)
        // Rewind so the reads start at the first tag the writer appended.
        parcel.setDataPosition(0)
        assertEquals(1, parcel.readByte().toInt())
        assertEquals(2f, parcel.readFloat())
        assertEquals(2, parcel.readByte().toInt())
        assertEquals(0.5f, parcel.readFloat())
        assertEquals(0, parcel.readByte().toInt())
        assertEquals(0, parcel.dataAvail())
    }

    @Test
    fun onApplyInsetsRecordsTopInset() {
        val layout = CoordinatorLayout(ctx)
        // Fitting children, one without a behaviour and one given it in AndroidX's own params.
        layout.addView(View(ctx).apply { fitsSystemWindows = true })
        val behaved = View(ctx).apply { fitsSystemWindows = true }
        val swipe = material.SwipeDismissBehavior<View>()
        layout.addView(behaved, androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(10, 10).apply { behavior = swipe })
        // Adding a view with AndroidX's params converts them to ChildLayoutParams while keeping
        // the same behaviour instance.
        assertSame(swipe, (behaved.layoutParams as ChildLayoutParams).behavior)
        // Insets with a 24-pixel top system window inset.
        val top = WindowInsetsCompat.Builder().setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 24, 0, 0)).build()
        val delegate = TypedDelegate(0, layout)
        // The same insets object is returned and kept as lastInsets; a non-zero top turns on the
        // status bar background and enables drawing.
        assertSame(top, delegate.onApplyWindowInsets(layout, top))
        assertSame(top, layout.lastInsets)
        assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw())
        // Empty insets turn the background off and set willNotDraw again.
        delegate.onApplyWindowInsets(layout, WindowInsetsCompat.Builder().build())
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw())
    }

    @Test
    fun handlesStatesAndConstructors() {
        val handle = SecureHandle(byteArrayOf(1, 2))
        // The duplicate is a new handle with an equal keyset.
        val copy = TypedDelegate(0, handle).duplicateHandle()
        assertNotSame(handle, copy)
        assertArrayEquals(byteArrayOf(1, 2), copy.keyset())
        // An empty keyset makes duplication fail with GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) { TypedDelegate(0, SecureHandle(ByteArray(0))).duplicateHandle() }

        // Kind 8 is a state cache that starts at InitialState's singleton.
        val cache = TypedDelegate(8)
        assertSame(InitialState.INSTANCE, cache.state)
        val v1 = VersionedState("one", 1)
        cache.updateState(v1)
        // Version 0 is older than the held version 1, so v1 is kept; the ReplaceableState at
        // version 0 is likewise ignored.
        cache.updateState(VersionedState("old", 0))
        assertSame(v1, cache.state)
        cache.updateState(ReplaceableState(Exception(), 0))
        assertSame(v1, cache.state)
        val end = FixedState(Exception())
        // A FixedState is accepted and is then final: a later VersionedState at version 5 does not
        // replace it.
        cache.updateState(end)
        cache.updateState(VersionedState("late", 5))
        assertSame(end, cache.state)
        val odd = TypedDelegate(8)
        // A State subclass the cache does not handle is accepted from the initial state, but any
        // later update then reaches a when with no matching branch.
        odd.updateState(object : State(0) {})
        assertThrows(NoWhenBranchMatchedException::class.java) { odd.updateState(v1) }

        val controller = SelectionController().apply { selection = com.bumptech.glide.d_2.b(2, 5) }
        val same = object : OffsetMapping { override fun originalToTransformed(o: Int) = o; override fun transformedToOriginal(o: Int) = o }
        // With an identity mapping and the selection set above, offset 2 gives Selection and
        // offset 5 gives Cursor.
        TypedDelegate(0, controller).updateHandleState(same, 2, true, { it })
        assertEquals(HandleState.Selection, controller.handleState)
        TypedDelegate(0, controller).updateHandleState(same, 5, true, { it })
        assertEquals(HandleState.Cursor, controller.handleState)

        val builder = request.HeadersBuilder().apply { headers["k"] = "v" }
        // The delegate holds a copy of the headers, so entries added to the builder afterwards do
        // not appear in it.
        val copied = TypedDelegate(builder).delegate as Map<*, *>
        builder.headers["k2"] = "x"
        assertEquals(mapOf("k" to "v"), copied)
        // Other constructors choose the delegate by argument: a Context gives a ContextStore, kind
        // 17 a Stopwatch, and kind 3 an AtomicInteger at 0.
        assertTrue(TypedDelegate(ctx).delegate is files.ContextStore)
        assertTrue(TypedDelegate(17).delegate is timing.Stopwatch)
        assertEquals(0, (TypedDelegate(3).delegate as java.util.concurrent.atomic.AtomicInteger).get())
        // A thread factory yields a ThreadPoolExecutor whose idle threads are kept for 60 seconds.
        val pool = TypedDelegate(threads.WorkerThreadFactory("w")).delegate as java.util.concurrent.ThreadPoolExecutor
        assertEquals(60L, pool.getKeepAliveTime(java.util.concurrent.TimeUnit.SECONDS))
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
        }
        // A store, a factory and extras give a ViewModelProvider that creates VM through the
        // factory.
        val provider = TypedDelegate(androidx.lifecycle.ViewModelStore(), factory, androidx.lifecycle.viewmodel.MutableCreationExtras()).delegate as androidx.lifecycle.ViewModelProvider
        assertTrue(provider.get(VM::class.java) is VM)
    }
}
