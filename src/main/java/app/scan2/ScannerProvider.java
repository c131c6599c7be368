/*
 * Supplies the AudioScanService for ScanController2's lazy value by reading AccelSampler's
 * delegated property. One shared instance serves as the factory.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerProvider extends Lambda<AudioScanService> implements Function0<AudioScanService> {
    public static final ScannerProvider INSTANCE = new ScannerProvider();

    public ScannerProvider() {
        super(0);
    }

    @Override
    public AudioScanService invoke() {
        return (AudioScanService) AccelSampler.titleEngine$delegate.getValue();
    }
}
