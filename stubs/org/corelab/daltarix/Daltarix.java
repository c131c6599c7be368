// Stand-in for org.corelab.daltarix.Daltarix, the entry of the Daltarix runtime library (not served
// by any registry here). Without the library no device carries the runtime, so it reports itself
// inactive. Only the member the app calls (app/daltarix/bridge/DaltarixBridge: isActive) is here.
package org.corelab.daltarix;

public final class Daltarix {
    /** The library's shared instance. */
    public static final Daltarix रलं = new Daltarix();

    private Daltarix() {
    }

    /** Whether the runtime is active on this device: never, without the library. */
    public boolean किंंगटयि() {
        return false;
    }
}
