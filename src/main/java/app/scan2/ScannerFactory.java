/*
 * Supplies the AudioScanService for ScanSession3's lazy holder by returning the value of a
 * delegate held in AccelSampler.
 */
package app.scan2;

import app.registry2.AccelSampler;
import app.scan3.AudioScanService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerFactory extends Lambda implements Function0 {
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    public ScannerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (AudioScanService) AccelSampler.whatsappEgine$delegate.getValue();
    }
}
