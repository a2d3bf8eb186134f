/*
 * Lazily builds one shared hub that owns a platform monitor bound to the application context and
 * fans each connectivity change out to the registered listeners.
 */
package connectivity;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;

/** One network monitor for the whole app, shared by every listener. */
public final class ReceiverHub {
    private static volatile ReceiverHub instance;

    public final HashSet<ConnectivityListener> listeners = new HashSet<>();
    public final PlatformMonitor monitor;
    public boolean registered;

    private ReceiverHub(Context context) {
        monitor = new PlatformMonitor(context.getApplicationContext(), this);
    }

    public static ReceiverHub get(Context context) {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built hub,
        // and the second check under the lock stops two threads building two.
        if (instance == null) {
            synchronized (ReceiverHub.class) {
                if (instance == null) {
                    instance = new ReceiverHub(context);
                }
            }
        }
        return instance;
    }

    void notifyListeners(boolean connected) {
        ArrayList<ConnectivityListener> copy;
        // Copying under the lock lets listeners run without holding it.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (ConnectivityListener listener : copy) {
            listener.onConnectivityChanged(connected);
        }
    }
}
