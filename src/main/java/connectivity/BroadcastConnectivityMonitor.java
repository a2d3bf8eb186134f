package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Watches whether the device is connected. Its receiver (PackageAddedReceiver of another kind)
 * runs a check on EXECUTOR; a change reaches the listener on the main thread.
 */
public final class BroadcastConnectivityMonitor {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    public final Context context;
    public final kotlin.jvm.functions.Function1 listener;
    public volatile boolean connected;

    public BroadcastConnectivityMonitor(Context context, kotlin.jvm.functions.Function1 listener) {
        this.context = context;
        this.listener = listener;
        this.connected = isConnected();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Reads the connection again and tells the listener when it changed. */
    public void check() {
        boolean now = isConnected();
        if (now != this.connected) {
            this.connected = now;
            new Handler(Looper.getMainLooper()).post(() -> this.listener.invoke(now));
        }
    }
}
