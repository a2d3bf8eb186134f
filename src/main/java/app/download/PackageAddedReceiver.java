package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import connectivity.BroadcastConnectivityMonitor;
import connectivity.MonitorTask;

import org.lorveza.loader.ui.view.DownloadActivity;


/**
 * Kind 0 handles PACKAGE_ADDED for a DownloadActivity. Any other kind posts a MonitorTask onto the
 * BroadcastConnectivityMonitor.EXECUTOR executor.
 */
public final class PackageAddedReceiver
        extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PackageAddedReceiver(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind != 0) {
            BroadcastConnectivityMonitor monitor = (BroadcastConnectivityMonitor) this.target;
            BroadcastConnectivityMonitor.EXECUTOR.execute(new MonitorTask(monitor, 1));
            return;
        }
        DownloadActivity activity = (DownloadActivity) this.target;
        // Any PACKAGE_ADDED broadcast counts, whichever package it names.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            activity.getViewModel().state.postValue(DownloadState.InstallSuccess);
            // The receiver unregisters only while receiverRegistered is true and a receiver is
            // held, then clears the flag. Android throws on a second unregister of the same
            // receiver.
            if (activity.receiverRegistered) {
                PackageAddedReceiver receiver = activity.packageReceiver;
                if (receiver != null) {
                    activity.unregisterReceiver(receiver);
                    activity.receiverRegistered = false;
                }
            }
        }
    }
}
