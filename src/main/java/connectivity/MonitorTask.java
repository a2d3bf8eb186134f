package connectivity;

/** A task of a connectivity monitor: kind 1 checks the connection again. */
public final class MonitorTask implements Runnable {
    public final BroadcastConnectivityMonitor monitor;
    public final int kind;

    public MonitorTask(BroadcastConnectivityMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.monitor.check();
        }
    }
}
