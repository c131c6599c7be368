package com.chaos.library;

/** Told when the connection changes: the new network's type (ConnectivityManager.TYPE_*), or -1 when offline. */
public interface NetworkListener {
    void onNetworkChange(int networkType);
}
