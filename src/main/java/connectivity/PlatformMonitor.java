/*
 * Registers one callback for the system's default network and forwards each gained or lost network
 * to the hub as true or false, which the hub relays to its listeners.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Watches the default network through ConnectivityManager and tells the hub. */
public final class PlatformMonitor {
    private final Context context;
    private final ReceiverHub hub;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            hub.notifyListeners(true);
        }

        @Override
        public void onLost(Network network) {
            hub.notifyListeners(false);
        }
    };

    PlatformMonitor(Context context, ReceiverHub hub) {
        this.context = context;
        this.hub = hub;
    }

    /** False when the platform refuses the callback. */
    public boolean register() {
        // A runtime failure from the manager, such as a refused registration, is caught and
        // returned as false instead of reaching the caller.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(callback);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
