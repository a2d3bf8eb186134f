// Stand-in for Kotlin's Continuation under its obfuscated name: `of` adapts any Continuation.
package a9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    static d_2<Object> of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<Object>) continuation;
        }
        return new d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
