// Stand-in for Compose's mutableStateOf: a kotlinx MutableStateFlow, whose equality is structural.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFactory {
    public static MutableStateFlow<Object> create(Object value, Policies policy) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
