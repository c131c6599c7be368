/*
 * Declares the BatteryTask type and a nested Provider that supplies instances on demand.
 */
package app.factory;

public interface BatteryTask {

    interface Provider {
        BatteryTask get();
    }
}
