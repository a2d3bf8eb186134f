/*
 * Exercises ColumnMeasurePolicy, LayoutUtils, PaddingValuesImpl and CleanupTask using hand-built
 * Measurable boxes under a scope with density 2. Each Box stores the Placeable it returns in its
 * out slot, so positions can be read after placeChildren. CleanupTask is built from a target, a
 * kind number and an argument, and each kind is checked by the change it makes on its target.
 */
package app.layout;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import app.constraint.Saver;
import app.interaction.GestureDetector;
import app.interaction.Interaction;
import app.interaction.InteractionCancel;
import app.measure.*;
import app.runtime.SnapshotState;
import app.runtime.StatePolicy;
import app.support.Registration;
import app.support.Registry;
import app.unit.LayoutDirection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    /**
     * Density 2 turns every dp value into twice as many pixels.
     */
    static final MeasureScope SCOPE = new MeasureScope() {
        public float getDensity() { return 2f; }
        public LayoutDirection getLayoutDirection() { return LayoutDirection.Ltr; }
    };

    /**
     * A weighted box (weight > 0) fills the max height of its constraints and reports fill
     * RowColumnParentData, while an unweighted one keeps height h and no parent data. Width is
     * always capped at the max width, and the max intrinsic width is 2w while the min is w.
     */
    record Box(int w, int h, float weight, Placeable[] out) implements Measurable {
        public Placeable measure(long c) {
            int height = weight > 0 ? app.unit.Constraints.maxHeight(c) : h;
            return out[0] = new Placeable(Math.min(w, app.unit.Constraints.maxWidth(c)), height);
        }
        public Object getParentData() { return weight > 0 ? new RowColumnParentData(weight, true) : null; }
        public int minIntrinsicWidth(int h) { return w; }
        public int maxIntrinsicWidth(int h) { return w * 2; }
        public int minIntrinsicHeight(int x) { return h; }
        public int maxIntrinsicHeight(int x) { return h; }
    }

    static Box box(int w, int h, float weight) { return new Box(w, h, weight, new Placeable[1]); }

    @Test
    public void columnMeasuresArrangesAndPlaces() {
        ColumnMeasurePolicy policy = new ColumnMeasurePolicy(new SpacedArrangement(5), new app.modifier.HorizontalAlignment(0));
        Box a = box(40, 30, 0), b = box(100, 20, 0), c = box(60, 10, 0);
        // The last constraints argument bounds the height: 500 here and 100 for r2.
        MeasureResult r = policy.measure(SCOPE, List.of(a, b, c), Saver.constraints(0, 200, 0, 500));
        r.placeChildren();
        // spacing 5dp is 10px: y 0, 40, 70; width is the widest child, children centred in it
        assertEquals(100, r.getWidth());
        // 80 = 30 + 20 + 10 for the child heights plus two 10px gaps.
        assertEquals(80, r.getHeight());
        assertEquals(0, a.out[0].y); assertEquals(40, b.out[0].y); assertEquals(70, c.out[0].y);
        // Centring gives x = (100 - width) / 2: (100 - 40) / 2 = 30 and (100 - 60) / 2 = 20.
        assertEquals(30, a.out[0].x); assertEquals(0, b.out[0].x); assertEquals(20, c.out[0].x);
        // a weighted child takes what is left of a bounded height
        Box w = box(10, 0, 1f);
        // With a max height of 100, a takes 30 and one 10px gap follows, which leaves 60 for w,
        // placed at y = 30 + 10 = 40.
        MeasureResult r2 = policy.measure(SCOPE, List.of(a, w), Saver.constraints(0, 200, 0, 100));
        r2.placeChildren();
        assertEquals(60, w.out[0].height);
        assertEquals(40, w.out[0].y);
        // intrinsics: fixed heights plus spacing; weighted share by weight
        assertEquals(30 + 20 + 10 + 2 * 10, policy.maxIntrinsicHeight(SCOPE, List.of(a, b, c), 100));
        // An empty list gives 0, with no spacing added for missing children.
        assertEquals(0, policy.maxIntrinsicHeight(SCOPE, List.of(), 100));
        assertEquals(40 + 100 + 10, policy.minIntrinsicWidth(SCOPE, List.of(a, b), 0));
    }

    @Test
    public void layoutUtilsAndPadding() {
        assertEquals(1.0f, ((androidx.compose.foundation.layout.LayoutWeightElement) LayoutUtils.createFillWeight()).weight, 0f);
        assertEquals("CENTER_X", LayoutUtils.alignmentName(8));
        assertEquals("w=3, h=4", LayoutUtils.buildString(3, 4, "w=", ", h="));
        // The intersection cast makes the lambda implement both MeasurePolicy and ModifierNode; it
        // reports half of the child's measured width.
        app.tasks.render.MeasurePolicy half = (app.tasks.render.MeasurePolicy & app.modifier.ModifierNode) (scope, m, cs) -> { Placeable p = m.measure(cs); return scope.layout(p.width / 2, p.height, java.util.Map.of(), x -> null); };
        app.tasks.render.LayoutCoordinates coords = new app.tasks.render.LayoutCoordinates() {
            public float getDensity() { return 1f; }
            public LayoutDirection getLayoutDirection() { return LayoutDirection.Ltr; }
        };
        // The expected 40 and 20 are half of the box's max (80) and min (40) intrinsic widths.
        assertEquals(40, LayoutUtils.intrinsicMaxWidth(half, coords, box(40, 0, 0), 10));
        assertEquals(20, LayoutUtils.intrinsicMinWidth(half, coords, box(40, 0, 0), 10));
        PaddingValuesImpl padding = new PaddingValuesImpl(new Insets(1, 2, 3, 4), "safe");
        // setInsets replaces the constructor's insets, so every read below sees 5, 6, 7 and 8.
        padding.setInsets(new Insets(5, 6, 7, 8));
        // Left padding stays 5 under Rtl, so the left inset is not swapped with the right for
        // layout direction.
        assertEquals(5, padding.calculateLeftPadding(SCOPE, LayoutDirection.Rtl));
        assertEquals(8, padding.calculateBottomPadding(SCOPE));
        assertEquals("safe(left=5, top=6, right=7, bottom=8)", padding.toString());
    }

    @Test
    public void cleanupTasksRunTheirDisposal() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {}
            public void onViewDetachedFromWindow(View v) {}
        };
        view.addOnAttachStateChangeListener(listener);
        // The tracker starts at 2, and each kind-0 run takes one away: 2 to 1, then 1 to 0.
        AttachTracker tracker = new AttachTracker(2, listener);
        new CleanupTask(tracker, 0, view).run();
        assertEquals(1, tracker.attachCount);
        new CleanupTask(tracker, 0, view).run();
        assertEquals(0, tracker.attachCount);

        app.loading.LoadHandler handler = new app.loading.LoadHandler();
        // Kind 3 puts its argument into the handler's queue.
        new CleanupTask(handler, 3, "item").run();
        assertTrue(handler.queue.contains("item"));

        Interaction press = new Interaction() {};
        SnapshotState state = new SnapshotState(press, StatePolicy.defaultPolicy);
        GestureDetector detector = new GestureDetector();
        // Kind 4 clears the state to null and sends the detector an InteractionCancel that carries
        // the press the state held.
        new CleanupTask(state, 4, detector).run();
        assertNull(state.getValue());
        assertSame(press, ((InteractionCancel) detector.interactions.get(0)).press);

        Registry registry = new Registry();
        app.support.Registrant registrant = new app.support.Registrant() {};
        registry.entries.add(registrant);
        // Kind 5 removes the registrant through a Registration, and kind 6 removes an entry from
        // the Registry directly.
        new CleanupTask(new Registration(registry), 5, registrant).run();
        assertTrue(registry.entries.isEmpty());
        app.support.Entry entry = new app.support.Entry() {};
        registry.entries.add(entry);
        new CleanupTask(registry, 6, entry).run();
        assertTrue(registry.entries.isEmpty());
        app.flow.ConfigListener config = new app.flow.ConfigListener() {
            public void onConfigurationChanged(android.content.res.Configuration c) {}
            public void onLowMemory() {}
        };
        context.registerComponentCallbacks(config);
        // Kind 1 on a Context with a registered listener is only checked to run without throwing.
        new CleanupTask(context, 1, config).run();
    }
}
