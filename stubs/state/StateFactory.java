// Stand-in for Compose's mutableStateOf: a kotlinx MutableStateFlow, whose equality is structural.
package state;

import flows.MutableState;
import flows.StateFlows;

public final class StateFactory {
    public static MutableState create(Object value, Policies policy) {
        return StateFlows.create(value);
    }
}
