/*
 * Supplies WhatsAppScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for whatsappEgine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.WhatsAppScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$21 extends Lambda implements Function0 {
    public static final AccelSampler$21 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        WhatsAppScanEngine whatsAppScanEngine = WhatsAppScanEngine.INSTANCE;
        return whatsAppScanEngine;
    }

    static {
        // The single instance is built once, at class load.
        AccelSampler$21 accelSampler$21 = new AccelSampler$21();
        INSTANCE = accelSampler$21;
    }

    public AccelSampler$21() {
        super(0);
    }
}
