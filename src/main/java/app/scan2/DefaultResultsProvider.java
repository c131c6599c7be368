package app.scan2;

import app.registry2.AccelSampler;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the scan service for {@link ScanController7}'s lazy field.
 */
public final class DefaultResultsProvider implements Function0 {
    public static final DefaultResultsProvider INSTANCE = new DefaultResultsProvider();

    public DefaultResultsProvider() {
    }

    @Override
    public Object invoke() {
        // Returns what the service locator holds at call time; ScanController7 casts it to
        // AudioScanService.
        return AccelSampler.residualService();
    }
}
