/*
 * Holds process-wide scan state in static fields: fourteen ScanItem queues, an index of ScanItem
 * lists keyed by a Long, and six String-to-Integer count maps. All of them are concurrent
 * collections, so several threads can add to them at once. clear() is reached through the INSTANCE
 * singleton, but the collections are static and shared by every caller.
 */
package app.storage2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 缓存管理
 */
public final class StorageCaches {

    public static final StorageCaches INSTANCE = new StorageCaches();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue1 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue2 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue3 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue4 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue5 = new ConcurrentLinkedQueue<>();
    /**
     * Unlike most queues here, itemQueue6 and itemQueue7 are not final, so clear() empties
     * whichever queue the field holds at that moment.
     */
    public static ConcurrentLinkedQueue<ScanItem> itemQueue6 = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<ScanItem> itemQueue7 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue8 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue9 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue10 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue11 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue12 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue13 = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> itemQueue14 = new ConcurrentLinkedQueue<>();


    /**
     * The map is concurrent, but each value is a plain ArrayList held by reference.
     */
    public static ConcurrentHashMap<Long, ArrayList<ScanItem>> sizeIndex = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> countMap1 = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> countMap2 = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> countMap3 = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> countMap4 = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> countMap5 = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> skipCounts = new ConcurrentHashMap<>();

    /**
     * Empties every queue and map one after another. The step is not atomic as a whole, so another
     * thread may see some collections emptied and others not yet, and items added during the call
     * may remain.
     */
    public final void clear() {
        itemQueue1.clear();
        itemQueue2.clear();
        itemQueue3.clear();
        itemQueue4.clear();
        itemQueue5.clear();
        itemQueue6.clear();
        itemQueue7.clear();
        itemQueue8.clear();
        itemQueue9.clear();
        itemQueue10.clear();
        itemQueue11.clear();
        itemQueue12.clear();
        itemQueue13.clear();
        itemQueue14.clear();

        sizeIndex.clear();
        countMap1.clear();
        countMap2.clear();
        countMap3.clear();
        countMap4.clear();
        countMap5.clear();
        skipCounts.clear();
    }


}
