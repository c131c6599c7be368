// Stand-in for the Shuzilm device-id SDK's cn.shuzilm.core.DUHelper (vendor SDK, not served).
// Present so that a class look-up by name finds it; it has no members the app calls.
package cn.shuzilm.core;

public final class DUHelper {
    private DUHelper() {
    }
}
