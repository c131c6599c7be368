// Stand-in for the Shuzilm device-id SDK's cn.shuzilm.core.Listener (vendor SDK, not served).
// Receives the query id once it is known.
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
