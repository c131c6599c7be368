/*
 * Lazily creates one shared AbstractCache and hands it out through getInstance as a BatteryTask.
 */
package app.factory;

public class AbstractCache implements BatteryTask {

    public static AbstractCache instance;

    /**
     * The null check and the creation both run under the class lock, so concurrent first calls
     * through this method create only one instance.
     */
    public static AbstractCache getInstance() {
        synchronized (AbstractCache.class) {
            if (instance == null) {
                synchronized (AbstractCache.class) {
                    if (instance == null) {
                        instance = new AbstractCache();
                    }
                }
            }
        }
        return instance;
    }

}
