package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// A pending resumption: running it resumes the waiting coroutine.
public final class Task implements Runnable {
    public final Continuation<Unit> continuation;

    public Task(Continuation<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
