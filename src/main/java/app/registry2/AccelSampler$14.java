/*
 * Supplies DocumentScanEngine.INSTANCE as a zero-argument function that AccelSampler wraps in
 * LazyKt.lazy for documentEngine$delegate, so the lookup is deferred to that delegate's first
 * getValue.
 */
package app.registry2;

import app.media.scan.ScanPlaceholder;
import app.scan3.DocumentScanEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccelSampler$14 extends Lambda implements Function0 {
    public static final AccelSampler$14 INSTANCE;

    @Override
    public final Object invoke() {
        ScanPlaceholder scanPlaceholder = AccelSampler.scanPlaceholder;
        DocumentScanEngine documentScanEngine = DocumentScanEngine.INSTANCE;
        return documentScanEngine;
    }

    static {
        // The single instance is built here, once, when the class loads.
        AccelSampler$14 accelSampler$14 = new AccelSampler$14();
        INSTANCE = accelSampler$14;
    }

    public AccelSampler$14() {
        super(0);
    }
}
