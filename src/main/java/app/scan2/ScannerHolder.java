/*
 * Supplies the AudioScanService held by AccelSampler's delegate; ScanSession2 uses it as the
 * initializer of its lazy scanner, so the lookup happens on first use.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerHolder extends Lambda implements Function0 {
    public static final ScannerHolder INSTANCE = new ScannerHolder();

    public ScannerHolder() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (AudioScanService) AccelSampler.qqEngine$delegate.getValue();
    }
}
