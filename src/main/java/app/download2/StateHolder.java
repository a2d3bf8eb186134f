package app.download2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value whose observers run on the main thread. setValue is called on the main thread; e may be
 * called from any thread: on the main thread it sets at once, elsewhere it posts the value there.
 */
public class StateHolder<T> {
    private final List<l9.c_2> observers = new CopyOnWriteArrayList<>();
    private volatile T value;

    public StateHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
        for (l9.c_2 observer : this.observers) {
            observer.e(value);
        }
    }

    public void e(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    public void observe(l9.c_2 observer) {
        this.observers.add(observer);
    }
}
