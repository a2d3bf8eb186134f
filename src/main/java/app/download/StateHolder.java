package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;

/**
 * A value whose observers run on the main thread. setValue is called on the main thread;
 * postValue may be called from any thread: on the main thread it sets at once, elsewhere it posts
 * the value there.
 * The value is kept in a runtime state, so a composition that read it recomposes when it is set.
 */
public class StateHolder<T> {
    private final List<kotlin.jvm.functions.Function1> observers = new CopyOnWriteArrayList<>();
    private final SnapshotState value;

    public StateHolder(T value) {
        this.value = StateFactory.mutableStateOf(value, StatePolicy.defaultPolicy);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) this.value.getValue();
    }

    public void setValue(T value) {
        this.value.setValue(value);
        for (kotlin.jvm.functions.Function1 observer : this.observers) {
            observer.invoke(value);
        }
    }

    public void postValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    public void observe(kotlin.jvm.functions.Function1 observer) {
        this.observers.add(observer);
    }
}
