/*
 * Wraps one delivery of scanned items as a no-argument Kotlin function, so the delivery can be
 * passed around and run later.
 */
package app.scan3;

import java.util.ArrayList;

import kotlin.Unit;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import sdk.clean.api.ScanType;

public final class DeliverResultsTask extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    public final ScanType $scanType;
    public final ArrayList<ScanItem> $items;
    public final ScanCallback $callback;

    public DeliverResultsTask(ScanType scanType, ArrayList<ScanItem> al, ScanCallback callback) {
        super(0);
        this.$scanType = scanType;
        this.$items = al;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Forwards the captured scan type, item list and callback to the image scanner's deliver
        // method.
        ImageScanner.INSTANCE.deliver(this.$scanType, this.$items, this.$callback);
        // Returns Unit because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
