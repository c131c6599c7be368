package app.scan3;

import java.util.ArrayList;

import u917u92c.u92cu915u92f_2;
import app.registry2.ScanCallback;
import app.storage2.ScanItem;
import sdk.clean.api.ScanType;

/**
 * Deferred call that hands a prepared item list to ImageScanner.deliver. The list is stored, not
 * copied, so changes made before invoke runs are delivered too.
 */
public final class DeliverResultsTask extends u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu92fu942_2
        implements u917u92c.u917u917u917u92fu92fu932u915u92f.u938u942u902u92fu92fu902u902.u930u932u902 {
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
        ImageScanner.INSTANCE.deliver(this.$scanType, this.$items, this.$callback);
        return u92cu915u92f_2.रलं;
    }
}
