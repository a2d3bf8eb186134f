package app.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The store's in-memory cache: m is the current state, flow emits every state set.
public final class i0_2 {
    public final MutableStateFlow<k0_2> flow = StateFlowKt.MutableStateFlow(l0_2.a);

    public final k0_2 m() {
        return this.flow.getValue();
    }

    // A final state is never replaced.
    public final void n(k0_2 state) {
        if (!(m() instanceof d0_2)) {
            this.flow.setValue(state);
        }
    }
}
