package app.monitor.receiver;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the use counts of the cloud-delivered files that app.cache3.PropertyCache reports in batches,
 * summed per file until they are taken.
 */
public final class ReportHolder {
    public static final ReportHolder instance = new ReportHolder();

    private static final HashMap<String, Integer> totals = new HashMap<>();

    private ReportHolder() {
    }

    /** Adds a batch of counts. */
    public static void reportHits(Map<String, Integer> hits) {
        synchronized (totals) {
            for (Map.Entry<String, Integer> e : hits.entrySet()) {
                Integer old = totals.get(e.getKey());
                totals.put(e.getKey(), (old == null ? 0 : old) + (e.getValue() == null ? 0 : e.getValue()));
            }
        }
    }

    /** Adds a batch that is due now (the batcher's timer ran out or 50 files were counted). */
    public static void reportHitsNow(Map<String, Integer> hits) {
        reportHits(hits);
    }

    /** The counts summed so far, handed over and cleared. */
    public static HashMap<String, Integer> take() {
        synchronized (totals) {
            HashMap<String, Integer> out = new HashMap<>(totals);
            totals.clear();
            return out;
        }
    }
}
