package runtime;

import static org.junit.Assert.*;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ComposeView;
import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;
import app.ui.widget.InvertingCallback;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    @Test
    public void clickWritesStateAndTheHostRecomposes() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SnapshotState on = StateFactory.mutableStateOf(false, StatePolicy.defaultPolicy);
        int[][] passes = new int[1][];
        ComponentActivityKt.setContent(activity, null, (c, changed) -> {
            Composer composer = (Composer) c;
            boolean value = (Boolean) on.getValue();
            Object counter = composer.rememberedValue();
            if (counter == ComposerEmpty.EMPTY) {
                counter = new int[1];
                composer.updateRememberedValue(counter);
            }
            passes[0] = (int[]) counter;
            passes[0][0]++;
            // the first commit's InvertingCallback sends !value to the state's setter
            InvertingCallback toggle = new InvertingCallback(v -> { on.setValue(v); return Unit.INSTANCE; }, value);
            composer.startReplaceableGroup(value ? 1 : 2);
            material.TextKt.Text(value ? "ON" : "OFF", androidx.compose.foundation.a_2.d(b1.l_2.b, false, null, toggle, 7),
                    ui.Colors.color(0xFF00FF00), ui.Colors.textUnit(12), text.FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        });
        ComposeView view = ComposeView.of(activity);
        assertEquals("Text \"OFF\" color=#FF00FF00 size=12.0sp weight=700 clickable\n", view.dump());
        assertTrue(view.click("OFF"));
        assertNotNull(view.find("ON"));
        assertNull(view.find("OFF"));
        assertEquals(2, passes[0][0]);
        view.click("ON");
        assertEquals(3, passes[0][0]);
        assertNotNull(view.find("OFF"));
    }
}
