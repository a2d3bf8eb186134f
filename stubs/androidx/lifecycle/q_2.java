// Stand-in for androidx.lifecycle.LifecycleCoroutineScope under its obfuscated name.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class q_2 implements kotlinx.coroutines.CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public q_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
