package connectivity;

/** Told when the network comes or goes. */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
