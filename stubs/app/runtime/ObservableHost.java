// Stand-in for Compose's Recomposer as its frame-clock awaiter check reads it: lock, state flow,
// recorded failure, and the awaiting continuation that takeAwaiter hands over once.
package app.runtime;

public final class ObservableHost {
    public final Object lock = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<RecomposerState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(RecomposerState.Idle);
    public Throwable failure;
    public kotlin.coroutines.Continuation<kotlin.Unit> awaiter;

    public kotlin.coroutines.Continuation<kotlin.Unit> takeAwaiter() {
        kotlin.coroutines.Continuation<kotlin.Unit> taken = awaiter;
        awaiter = null;
        return taken;
    }
}
