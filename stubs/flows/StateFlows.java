// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package flows;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    public static MutableState create(Object initial) {
        return new MutableState(StateFlowKt.MutableStateFlow(initial));
    }
}
