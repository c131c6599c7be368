package app.scan2;

import app.registry2.ServiceLocator;
import runtime.jvm.functions.Action;

/**
 * Supplies the scan service for {@link ScanController7}'s lazy field.
 */
public final class DefaultResultsProvider implements Action {
    public static final DefaultResultsProvider INSTANCE = new DefaultResultsProvider();

    public DefaultResultsProvider() {
    }

    @Override
    public Object invoke() {
        // Returns what the service locator holds at call time; ScanController7 casts it to
        // AudioScanService.
        return ServiceLocator.getScanService();
    }
}
