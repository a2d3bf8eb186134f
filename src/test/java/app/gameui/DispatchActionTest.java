/*
 * Tests two kinds of DispatchAction. Kind 1 takes a HandlerHolder and a scheduled Task; invoked
 * with a cancellation cause, it removes that task's pending callback. Kind 0 takes a GameListData
 * and appends its game list to a LazyListScope as one item interval. Each task wraps a
 * continuation that records its name in resumed, so the test can see which callbacks still ran.
 */
package app.gameui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dispatch.HandlerHolder;
import lazy.LazyListScope;
import lazylayout.LazyListItem;
import state.GameListData;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    private final List<String> resumed = new ArrayList<>();

    private Task task(String name) {
        return new Task(new Continuation<Unit>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { resumed.add(name); }
        });
    }

    @Test public void otherKindsRemoveOnlyTheirPendingTaskFromTheHandler() {
        HandlerHolder holder = new HandlerHolder(new Handler(Looper.getMainLooper()));
        // Both tasks are posted one second ahead, so neither has run when one is cancelled.
        Task cancelled = holder.schedule(task("cancelled"), 1000);
        holder.schedule(task("kept"), 1000);
        // Invoking with a cancellation cause returns Unit and removes only that task's callback.
        assertSame(Unit.INSTANCE, new DispatchAction(holder, 1, cancelled).invoke(new CancellationException()));
        assertFalse(holder.handler.hasCallbacks(cancelled));
        // Running the looper two seconds ahead lets the remaining task resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("kept"), resumed);
    }

    @Test public void kindZeroAppendsOneIntervalAfterTheItemsAlreadyThere() {
        LazyListScope scope = new LazyListScope();
        // Three items exist before either action runs.
        scope.intervals.itemCount = 3;
        ArrayList games = new ArrayList<>(Arrays.asList(null, null));
        // Two games add one interval that starts at index 3 with size 2, taking the count to 5.
        new DispatchAction(new GameListData(games), 0, null).invoke(scope);
        // An empty list adds no interval and leaves the count at 5.
        new DispatchAction(new GameListData(new ArrayList<>()), 0, null).invoke(scope);
        assertEquals(5, scope.intervals.itemCount);
        List<?> nodes = (List<?>) scope.intervals.nodes;
        assertEquals(1, nodes.size());
        assertEquals(3, ((LazyListItem) nodes.get(0)).startIndex);
        assertEquals(2, ((LazyListItem) nodes.get(0)).size);
    }
}
