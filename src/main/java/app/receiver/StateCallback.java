/*
 * Callback interface reporting a connection state change as a boolean.
 */
package app.receiver;

public interface StateCallback {
    void onStateChanged(boolean isConnected);
}
