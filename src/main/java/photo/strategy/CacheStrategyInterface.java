package photo.strategy;

import java.util.ArrayList;

import app.storage2.ScanItem;

/**
 * One way of grouping the scanned images (by album, similar, dim): group builds one root whose children are the
 * groups, or null when nothing groups; cancel stops a grouping in progress.
 */
public interface CacheStrategyInterface {
    ScanItem group(ArrayList<ScanItem> items);

    void cancel();
}
