package com.bumptech.glide;

/** Told when the network comes or goes. */
public interface n_2 {
    void a(boolean isConnected);
}
