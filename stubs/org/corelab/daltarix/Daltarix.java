// Stand-in for org.corelab.daltarix.Daltarix, the entry of the Daltarix runtime library (not served
// by any registry here). Without the library no device carries the runtime, so it reports itself
// inactive. Only the members the app calls are here (app/daltarix/bridge/DaltarixBridge: isActive;
// app/clean/task/AppInitializer: d() and v(), which need the runtime and so fail without it).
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

    /** The runtime's device token: there is no runtime without the library. */
    public String d() {
        throw new IllegalStateException("Daltarix runtime absent");
    }

    /** The runtime's version: there is no runtime without the library. */
    public String v() {
        throw new IllegalStateException("Daltarix runtime absent");
    }
}
