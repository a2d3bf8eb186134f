/*
 * Renders composables inside a Robolectric ComponentActivity and inspects the ComposeNode tree
 * that results: text found, colours, click handling, and the line operations drawers record for a
 * given size. clicks is a log that every callback made by click() appends its name and a semicolon
 * to, so the order of calls is checked as one string. JUnit creates a new instance for each test,
 * so the log starts empty every time.
 */
package app.ui.widget;

import static org.junit.Assert.*;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ComposeView;
import app.boxes.ColoredBoxes;
import app.components.Buttons;
import app.dialogs.AlertDialogHost;
import app.draw.DrawUtils;
import app.drawing.RecordingDrawScope;
import kotlin.jvm.functions.Function0;
import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;
import app.state.StateCollector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import node.ComposeNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import runtime.Composer;
import theme.AppColors;

@RunWith(RobolectricTestRunner.class)
public class WidgetComposablesTest {
    private final StringBuilder clicks = new StringBuilder();

    /**
     * setup takes the activity through create, start and resume, setContent installs the content
     * with no parent composition, and ComposeView.of gives the view to query.
     */
    private ComposeView show(Function2<Object, Object, Object> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, content);
        return ComposeView.of(activity);
    }

    private Function0 click(String name) {
        return () -> clicks.append(name).append(';');
    }

    @Test
    public void buttonShowsItsWordInTheDefaultContentColorAndRunsItsClick() {
        ComposeView view = show((c, changed) -> {
            // The word is expected in AppColors.background rather than in the primary colour that
            // is passed in.
            Buttons.textButton("GO", click("go"), null, false, AppColors.getPrimaryColor(), 0L, (Composer) c, 0, 44);
            return Unit.INSTANCE;
        });
        ComposeNode word = view.find("GO");
        assertEquals("Button", word.parent.kindName());
        assertEquals(AppColors.background, word.color);
        // click returns true once a node showing that text has handled the click.
        assertTrue(view.click("GO"));
        assertEquals("go;", clicks.toString());
    }

    @Test
    public void dialogShowsItsTextsAndActionsInBothLayouts() {
        ComposeView view = show((c, changed) -> {
            AlertDialogHost.showAlertDialog("INSTALL", click("title"), "DETAILS", click("detail"), "UPDATE", "A new version is ready",
                    "LATER", click("hint"), (Composer) c, 0, 0);
            // This dialog passes null for its second action, and its "unused" text is expected not
            // to appear anywhere (see the null check below).
            AlertDialogHost.showAlertDialog("OK", click("ok"), null, null, "unused", "Second dialog", "CANCEL", click("cancel"), (Composer) c, 0, 28);
            return Unit.INSTANCE;
        });
        // Exactly one node in total carries the INSTALL or OK text.
        assertEquals(2, view.findAll("INSTALL").size() + view.findAll("OK").size());
        assertNotNull(view.find("UPDATE"));
        assertNotNull(view.find("A new version is ready"));
        assertNull(view.find("unused"));
        // The expected log shows each callback running once, in the order the words are clicked.
        for (String word : new String[] {"INSTALL", "DETAILS", "LATER", "OK", "CANCEL"}) view.click(word);
        assertEquals("title;detail;hint;ok;cancel;", clicks.toString());
        // dump indents two spaces per level, and UPDATE is the first text in the Column inside the
        // Dialog.
        assertTrue(view.dump().startsWith("Dialog\n  Column\n    Text \"UPDATE\""));
    }

    @Test
    public void imageToggleFlipsItsStateAndMark() {
        SnapshotState on = StateFactory.mutableStateOf(false, StatePolicy.defaultPolicy);
        ComposeView view = show((c, changed) -> {
            // The callback writes the new value back into on, which is what flips the mark's
            // colour on the next composition.
            com.bumptech.glide.c_2.c((Boolean) on.getValue(), v -> { on.setValue(v); return Unit.INSTANCE; }, "", null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        ComposeNode row = view.getRoot().children.get(0);
        // The row's first child is the launcher icon and its second is the mark, neutral while off
        // and success while on.
        assertEquals(org.lorveza.loader.R.drawable.ic_launch, row.children.get(0).resId);
        assertEquals(AppColors.neutralColor, row.children.get(1).color);
        view.getRoot().children.get(0).click().onClick().invoke();
        assertEquals(true, on.getValue());
        // The node is looked up again from the root after the click rather than reused from
        // before.
        assertEquals(AppColors.successColor, view.getRoot().children.get(0).children.get(1).color);
        view.getRoot().children.get(0).click().onClick().invoke();
        assertEquals(false, on.getValue());
    }

    @Test
    public void drawersRecordTheLinesTheyComputeOnAMadeSize() {
        long red = ui.Colors.color(0xFFFF0000);
        ComposeView view = show((c, changed) -> {
            // The card wraps the CARD text, and clicking that text runs the card's own click.
            StateCollector.collect(app.ui.ModifierCompanion.instance, AppColors.panelColor, red, 0.0f, click("card"),
                    new lambdas.ComposableLambda(1, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, cc, ch) -> {
                        material.TextKt.Text("CARD", null, red, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) cc, 0, 0, 0);
                        return Unit.INSTANCE;
                    }, true), (Composer) c, 0);
            DrawUtils.lineSegment(null, red, 5.0f, (Composer) c, 0, 1);
            ColoredBoxes.coloredBox(null, red, 0.06f, 4.0f, (Composer) c, 0, 1);
            return Unit.INSTANCE;
        });
        ComposeNode card = view.getRoot().children.get(0);
        view.click("CARD");
        assertEquals("card;", clicks.toString());
        // four corners, two marks of 12 each, stroke 2 (density 1)
        List<String> corners = RecordingDrawScope.draw(card, 100, 60, 1f).ops;
        // Eight operations, two lines for each of the four corners.
        assertEquals(8, corners.size());
        assertEquals("line (0.0,0.0)-(12.0,0.0) #FFFF0000 w=2.0", corners.get(0));
        // The bottom-right corner comes last, drawing 12 left and then 12 up from (100,60).
        assertEquals("line (100.0,60.0)-(88.0,60.0) #FFFF0000 w=2.0", corners.get(6));
        assertEquals("line (100.0,60.0)-(100.0,48.0) #FFFF0000 w=2.0", corners.get(7));
        // coloredBox: scan lines every 4 below a height of 10, at 6% alpha
        List<String> scan = RecordingDrawScope.draw(view.getRoot().children.get(2), 50, 10, 1f).ops;
        // Lines at y = 0, 4 and 8 fit inside a height of 10 while 12 does not; 0.06 × 255 = 15.3,
        // which appears as alpha 0x0F = 15.
        assertEquals(List.of("line (0.0,0.0)-(50.0,0.0) #0FFF0000 w=2.0", "line (0.0,4.0)-(50.0,4.0) #0FFF0000 w=2.0",
                "line (0.0,8.0)-(50.0,8.0) #0FFF0000 w=2.0"), scan);
        // the corner mark of lineSegment goes through toPx: length 5 and stroke 2 at density 2
        assertEquals(List.of("line (0.0,0.0)-(10.0,0.0) #FFFF0000 w=4.0", "line (0.0,0.0)-(0.0,10.0) #FFFF0000 w=4.0"),
                RecordingDrawScope.draw(view.getRoot().children.get(1), 30, 30, 2f).ops);
    }
}
