/*
 * Exposes a static check that delegates entirely to a Daltarix library call.
 */
package app.daltarix.bridge;

import org.corelab.daltarix.Daltarix;

public class DaltarixBridge {
    public static boolean isActive() { return Daltarix.रलं.किंंगटयि(); }
}
