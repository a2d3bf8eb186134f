package connectivity;

/** Starts watching the network. */
public interface ConnectivityWatcher {
    void start();
}
