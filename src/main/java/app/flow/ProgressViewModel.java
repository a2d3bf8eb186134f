package app.flow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Holds a progress fraction that EventCollector id 0 updates.
public final class ProgressViewModel extends ViewModel {
    public final Progress progress = new Progress();

    public static final class Progress {
        public final MutableStateFlow<Float> value = StateFlowKt.MutableStateFlow(0f);

        // The fraction is kept within 0 to 1.
        public final void update(float fraction) {
            this.value.setValue(Math.max(0f, Math.min(1f, fraction)));
        }
    }
}
