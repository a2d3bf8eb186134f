package q6;

/** A task of a connectivity monitor: kind 1 checks the connection again. */
public final class i implements Runnable {
    public final j_2 monitor;
    public final int kind;

    public i(j_2 monitor, int kind) {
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
