// Stand-in for kotlinx.coroutines.flow.MutableStateFlow: wraps one; the NULL marker stands for null.
package flows;

import kotlinx.coroutines.flow.MutableStateFlow;
import symbols.Symbols;

public final class MutableState {
    public final MutableStateFlow<Object> flow;

    public MutableState(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect == Symbols.NULL ? null : expect, update == Symbols.NULL ? null : update);
    }
}
