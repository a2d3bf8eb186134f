/*
 * A single delegating object whose one untyped `delegate` field is cast to whatever concrete type
 * each interface method needs, with the `type` code set by the constructor choosing between
 * variants where a method has more than one. Some constructors take the delegate from the caller;
 * the int constructor builds one from the type code (a state flow, stopwatch, loader config,
 * loader cache, nested delegate or counter). Other constructors wrap a context store, view-model
 * provider, header map or thread pool. Each method assumes the delegate was built to match it, so
 * a mismatched pairing surfaces as a ClassCastException at the cast.
 */
package app.delegates;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import coordinatorlayout.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import adapters.Adjustment;
import adapters.ForwardingCollector;

import providers.ProviderPair;

import material.SwipeDismissBehavior;
import kotlin.NoWhenBranchMatchedException;

import storage.FixedState;
import storage.ReplaceableState;
import storage.Store;
import storage.State;
import storage.InitialState;
import storage.VersionedState;

import components.PairComponent;
import components.Part;
import components.GroupComponent;

import loaders.ConfiguredLoader;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.FactoryRegistry;
import loaders.LoaderConfig;

import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ObjectConstructor;

import text.SelectionController;

import ranges.RangeUtils;

import handles.HandleState;

import timing.Stopwatch;

import clocks.TimeSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import internal.ComponentSet;
import internal.SourceFlow;

import mapping.OffsetMapping;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import views.SecureHandle;

import units.UnitTypes;
import units.UnitValues;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import resources.Resource;

import flows.Collector;
import flows.DataFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import inject.Provider;
import callbacks.Callback;
import encoding.Encoder;
import encoding.Options;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambdas.UpdateBlock;
import wrappers.WrappingLoader;
import core.Dependency;
import sources.Source;
import pools.ArrayPool;
import com.google.gson.internal.reflect.ReflectionHelper;
import layout.ChildLayoutParams;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;
import files.ContextStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import threads.WorkerThreadFactory;

/**
 * Multi-purpose implementation whose behaviour is selected by {@code type}.
 */
public final class TypedDelegate
  implements DataFlow, Provider, AccessibilityViewCommand, OnApplyWindowInsetsListener, Callback, Store, LoaderFactory,
  Encoder, ObjectConstructor<Object>
{
	/**
	 * Code 0 matches no case label, so it takes the default branch of every switch, and the int
	 * constructor gives it an AtomicInteger starting at 0.
	 */
	public static final int DEFAULT_TYPE = 0;

	/**
	 * Set once by each constructor; only build (22), get (9) and construct (25) branch on it, and
	 * the other methods ignore it.
	 */
	public final int type;

	/**
	 * Left null by the (int, boolean) constructor; every other constructor assigns it.
	 */
	public Object delegate;

	public TypedDelegate(int i, Object o) {
		type = i;
		delegate = o;
	}

	/**
	 * Runs only when the behaviour allows dismissing this view, then slides it a full width
	 * sideways and makes it fully transparent; returns whether that happened.
	 */
	@Override
	public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
		SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
		boolean canDismiss = behavior.canSwipeDismissView(view);
		int i = 0;
		if (canDismiss) {
			if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				i = 1;
			}

			int direction = behavior.swipeDirection;
			// Slides left when direction 0 meets right-to-left layout or direction 1 meets
			// left-to-right; for example, width 300, left-to-right and direction 1 gives an offset
			// of -300, otherwise +300.
			view.offsetLeftAndRight((direction == 0 && i != 0 || direction == 1 && i == 0) ? -view.getWidth() : view.getWidth());
			view.setAlpha(0.0F);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Object update(Function2 transform, Continuation continuation) {
		// The store's result is returned unchanged, so a coroutine suspension marker passes
		// straight back to the caller.
		return ((Store) delegate).update(new UpdateBlock(transform, null, 0), continuation);
	}

	@Override
	public Object collect(Collector collector, Continuation continuation) {
		// If the upstream collect suspends, the marker is returned so the caller resumes later; a
		// completed collection reports Unit instead.
		Object o = ((SourceFlow) delegate).collect(new ForwardingCollector(1, collector), continuation);
		if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return o;
		}

		return Unit.INSTANCE;
	}

	@Override
	public DataFlow getData() {
		return ((Store) delegate).getData();
	}


	@Override
	public Loader build(FactoryRegistry registry) {
		// Type 22 pairs with the LoaderConfig made by the int constructor; any other type treats
		// the delegate as a nested TypedDelegate, as type 27 holds one built with type 23.
		switch (type) {
			case 22:
				return new ConfiguredLoader(1, (LoaderConfig) delegate);
			default:
				return new WrappingLoader((TypedDelegate) delegate);
		}
	}

	@Override
	public Object get() {
		switch (type) {
			// Type 9 expects a ProviderPair; every other type expects a ComponentSet with four
			// sources, two parts and a resource.
			case 9:
				{
					ProviderPair pair;
					return new PairComponent((Dependency) (pair = (ProviderPair) this.delegate).dependency, (Resource) pair.resource);
				}
			default:
				{
					ComponentSet set;
					return new GroupComponent((Source) (set = (ComponentSet) this.delegate).firstSource, (Source) set.secondSource, (Source) set.thirdSource, (Source) set.fourthSource,
					  (Part) set.firstPart, (Part) set.secondPart, (Resource) set.resource);
				}
		}
	}

	@Override
	public boolean encode(Object o, File file, Options options) {
		// Copies the stream into the file through a 65536-byte pooled buffer; the input stream
		// itself is never closed here.
		InputStream input = (InputStream) o;
		ArrayPool pool = (ArrayPool) this.delegate;
		byte[] buffer = (byte[]) pool.get(65536, byte[].class);
		// Stays false, so an IOException anywhere in the copy or first close makes the method
		// return false, while any other Throwable is rethrown.
		boolean success = false;
		OutputStream output = null;
		// Leaving this block by break skips both catch blocks and reaches the final close and the
		// true result.
		copied:
		{
			try {
				output = new FileOutputStream(file);

				while (true) {
					int read = input.read(buffer);
					if (read != -1) {
						output.write(buffer, 0, read);
						continue;
					}

					// Closing inside the try means a failure while closing is handled like a copy
					// failure and yields false.
					output.close();
					break copied;
				}
			} catch (IOException ex) {
				if (output != null) {
					try {
						output.close();
					} catch (IOException ignored) {
					}
				}

				// Each exit path hands the buffer back to the pool before returning or throwing.
				pool.put(buffer);
				return success;
			} catch (Throwable ex) {
				if (output != null) {
					try {
						output.close();
					} catch (IOException ignored) {
					}
				}

				pool.put(buffer);
				throw ex;
			}
		}

		// The stream was already closed in the loop; any exception from this repeat close is
		// ignored.
		try {
			output.close();
		} catch (IOException ignored) {
		}

		pool.put(buffer);
		return true;
	}

	@Override
	public Object construct() {
		// Type 25 allocates the class without running any constructor; other types call a stored
		// no-argument Constructor.
		switch (type) {
			case 25:
				{
					Class targetClass = (Class) this.delegate;

					try {
						return UnsafeAllocator.INSTANCE.newInstance(targetClass);
					} catch (Exception ex) {
						throw new RuntimeException("Unable to create instance of " + targetClass + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
					}
				}
			default:
				{
					Constructor constructor = (Constructor) this.delegate;

					try {
						// A null argument array invokes the constructor with no arguments.
						return constructor.newInstance(null);
					} catch (InstantiationException ex) {
						throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex);
					} catch (InvocationTargetException ex) {
						// Wraps the exception thrown inside the constructor, not the reflective
						// wrapper around it.
						throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex);
					}
				}
		}
	}

	public void writeByte(byte value) {
		((Parcel) delegate).writeByte(value);
	}

	public void writeFloat(float f) {
		((Parcel) delegate).writeFloat(f);
	}

	/**
	 * Writes the unit type tag, followed by the value when a type is set.
	 */
	public void writeUnitValue(long l) {
		long unitType = UnitValues.getType(l);
		// Only the three listed type values map to tags 0, 1 and 2; any other type also gets tag
		// 0.
		byte typeTag = (byte) (UnitTypes.isSame(unitType, 0L) ? 0 : UnitTypes.isSame(unitType, 4294967296L) ? 1 : UnitTypes.isSame(unitType, 8589934592L) ? 2 : 0);
		this.writeByte(typeTag);
		// The float follows the tag only when the type is not 0, so a reader must check the tag
		// before reading a value.
		if (!UnitTypes.isSame(UnitValues.getType(l), 0L)) this.writeFloat(UnitValues.getValue(l));
	}

	public final State getState() {
		return (State) ((MutableStateFlow) delegate).getValue();
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		WindowInsetsCompat impl = insets;
		CoordinatorLayout layout = (CoordinatorLayout) this.delegate;
		if (!Objects.equals(layout.lastInsets, insets)) {
			layout.lastInsets = insets;
			int topInset = insets.getSystemWindowInsetTop();
			boolean hasTopInset;
			if (topInset > 0) {
				hasTopInset = true;
			} else {
				hasTopInset = false;
			}

			layout.drawStatusBarBackground = hasTopInset;
			// Drawing is skipped only when there is neither a status bar background nor a view
			// background to paint.
			layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
			if (!impl.isConsumed()) {
				int childCount = layout.getChildCount();

				for (int i = 0; i < childCount; i++) {
					View childAt = layout.getChildAt(i);
							if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
						break;
					}
				}
			}

			// Requested only when the insets changed, so repeated identical insets cause no
			// relayout.
			layout.requestLayout();
		}

		return insets;
	}

	/**
	 * Synchronized on this wrapper, so concurrent duplicate calls through it run one at a time.
	 */
	public synchronized SecureHandle duplicateHandle() throws GeneralSecurityException {
		return ((SecureHandle) delegate).duplicate();
	}

	public void doNothing() {
	}

	/**
	 * Retries a compare-and-set until no other thread changed the value between the read and the
	 * write.
	 */
	public void updateState(State newState) {
		Object value;
		Object next;
		Intrinsics.checkNotNullParameter(newState, "newState");
		MutableStateFlow state = (MutableStateFlow) this.delegate;

		do {
			value = state.getValue();
			State current = (State) value;
			next = current;
			// Replaceable or initial states are always replaced; versioned states only by a
			// strictly newer version (current 3, new 4 replaces, new 3 keeps); fixed states are
			// kept; any other state throws.
			if (next instanceof ReplaceableState ? false : !Intrinsics.areEqual(next, InitialState.INSTANCE)) {
				if (!(next instanceof VersionedState)) {
					if (!(next instanceof FixedState)) {
						throw new NoWhenBranchMatchedException();
					}
				} else if (newState.version > current.version) {
					next = newState;
				}
			} else {
				next = newState;
			}

			// Null values are stored as a marker symbol
			Symbol nullSymbol = NullSurrogateKt.NULL;
			// Both the expected and the new value are mapped, so the compare-and-set matches how
			// the flow holds a null.
			if (value == null) {
				value = nullSymbol;
			}

			if (next == null) {
				next = nullSymbol;
			}
		} while (!state.compareAndSet(value, next));
	}

	public void updateHandleState(OffsetMapping offsetMapping, long offset, boolean anchor, Adjustment adjustment) {
		SelectionController controller = (SelectionController) this.delegate;
		// The range is computed from the given offset and mapping; a collapsed range shows a
		// cursor handle, anything else selection handles.
		controller.setHandleState(RangeUtils.isCollapsed(SelectionController.computeRange(controller, offsetMapping, offset, anchor, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection);
	}

	/**
	 * The delegate stays null here, so only methods that do not read it can be called.
	 */
	public TypedDelegate(int i, boolean flag) {
		type = i;
	}

	public TypedDelegate(request.HeadersBuilder source) {
		type = 5;
		// Copies the headers into a new map and exposes it read-only, so later changes to the
		// builder's map are not seen.
		delegate = Collections.unmodifiableMap(new HashMap<>(source.headers));
	}

	public TypedDelegate(Context context) {
		type = 15;
		ContextStore store = new ContextStore(context, 0, false);
		delegate = store;
	}

	public TypedDelegate(int i) {
		type = i;
		// Only codes 8, 17, 22, 23 and 27 build special delegates; every other code gets a fresh
		// counter.
		switch (i) {
			case 8:
				delegate = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
				return;
			case 17:
				Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
				Stopwatch stopwatch = new Stopwatch(TimeSource.DEFAULT);
				delegate = stopwatch;
				return;
			case 22:
				delegate = new LoaderConfig(7);
				return;
			case 23:
				delegate = new LoaderCache(500L);
				return;
			case 27:
				// Nests a type-23 delegate holding a 500 LoaderCache, which build's default branch
				// then wraps.
				delegate = new TypedDelegate(23);
				return;
			default:
				delegate = new AtomicInteger(0);
		}
	}

	public TypedDelegate(androidx.lifecycle.ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
		type = 2;
		// The factory is not null-checked, unlike the store and extras.
		Intrinsics.checkNotNullParameter(store, "store");
		Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
		ViewModelProvider provider = new ViewModelProvider(store, factory, defaultCreationExtras);
		delegate = provider;
	}

	public TypedDelegate(WorkerThreadFactory threadFactory) {
		type = 28;
		// No core threads and no real upper limit: the SynchronousQueue hands each task straight
		// to a thread, creating one when none is idle, and idle threads end after 60 seconds.
		delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
		  60L, TimeUnit.SECONDS,
		  new SynchronousQueue(), threadFactory);
	}
}
