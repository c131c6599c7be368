package app.fileindex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage2.ScanItem;

/**
 * The static registry of one FULL_SCAN (the whole-storage walk of app.mediascan): the item builders
 * of app.cache.leveled and app.media.scanner put each item they make during that walk into one of
 * the queues here, once per path or key (the seen maps), and at the walk's end CallbackForwarder
 * merges everything into app.storage2.StorageCaches, where the category scans find it, and then
 * calls flush(). FolderScanAction also flushes before a walk starts.
 *
 * Like StorageCaches and app.pool.ItemPool, all state is static and thread-safe per collection;
 * INSTANCE is only a handle (callers reach the fields both as FolderRegistry.x and INSTANCE.x).
 *
 * Where each part lands in StorageCaches (CallbackForwarder): seen → countMap1, seenKeys →
 * countMap2, keyCounts → countMap3, smallKeyCounts → countMap4, counts and skipCounts → skipCounts,
 * queues (same-size candidates, keyed by size) → sizeIndex (category 127, duplicates). The item
 * queues go to the itemQueue that FastScanEngine/DeepScanEngine merge into the category their
 * items' code (ScanItem.category) names in app.clean.model.ScanItem's lookup: tempItems (code 6)
 * → itemQueue1 (103), logFolders (42) → 2 (125), pendingItems (45) → 3 (126), imageFolders (10) →
 * 4 (110), videoFolders (16) → 5 (111), audioItems (17) → 6 (112), unknownItems (18) → 7 (113),
 * smallItems (20) → 8 (115), cachedApkItems (7) → 9 (124), largeItems (21) → 10 (118),
 * documentItems (22) → 11 (119), recentQueue (30) → 12 (122), apkItems (40/7) → 13 (101),
 * largeQueue (13) → 14 (105).
 */
public final class FolderRegistry {

    public static final FolderRegistry INSTANCE = new FolderRegistry();

    /** Paths already taken as document, unknown, audio or pending (temporary) items. */
    public static final ConcurrentHashMap<String, Integer> seen = new ConcurrentHashMap<>();

    /** Paths of the image, log and video folders already listed. */
    public static final ConcurrentHashMap<String, Integer> seenKeys = new ConcurrentHashMap<>();

    /** Keys of the APK, large image and temp items already listed. */
    public static final ConcurrentHashMap<String, Integer> keyCounts = new ConcurrentHashMap<>();

    /** Keys of the small image items already listed. */
    public static final ConcurrentHashMap<String, Integer> smallKeyCounts = new ConcurrentHashMap<>();

    /** Paths already queued per group (QueuedEntryFactory). */
    public static final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

    /** Paths this walk left out; merged into StorageCaches.skipCounts with counts. */
    public static final ConcurrentHashMap<String, Integer> skipCounts = new ConcurrentHashMap<>();

    /** Items queued per groupId (QueuedEntryFactory). */
    public static final ConcurrentHashMap<Long, ConcurrentLinkedQueue<ScanItem>> queues = new ConcurrentHashMap<>();

    public static final ConcurrentLinkedQueue<ScanItem> documentItems = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> unknownItems = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> audioItems = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> apkItems = new ConcurrentLinkedQueue<>();
    /** APK items whose package info was already in the app-info cache. */
    public static final ConcurrentLinkedQueue<ScanItem> cachedApkItems = new ConcurrentLinkedQueue<>();
    /** Images below the engine's size limit. */
    public static final ConcurrentLinkedQueue<ScanItem> smallItems = new ConcurrentLinkedQueue<>();
    /** Images at or above the engine's size limit. */
    public static final ConcurrentLinkedQueue<ScanItem> largeItems = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> tempItems = new ConcurrentLinkedQueue<>();
    /** Empty files and folders (ImageFolderSource). */
    public static final ConcurrentLinkedQueue<ScanItem> imageFolders = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> logFolders = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<ScanItem> videoFolders = new ConcurrentLinkedQueue<>();
    /** Temporary entries (EntryStorage). */
    public static final ConcurrentLinkedQueue<ScanItem> pendingItems = new ConcurrentLinkedQueue<>();
    /** Copies of the files at or above the large-file size (BaseMediaScanner). */
    public static final ConcurrentLinkedQueue<ScanItem> largeQueue = new ConcurrentLinkedQueue<>();
    /** Copies of the files changed within the recent window (BaseMediaScanner). */
    public static final ConcurrentLinkedQueue<ScanItem> recentQueue = new ConcurrentLinkedQueue<>();

    /** Label of the UC browser download folder, resolved once per walk (AccountStore). */
    public static volatile String label = "";

    private FolderRegistry() {
    }

    /**
     * Empties every map and queue and forgets the label. Each collection is emptied in turn, not
     * atomically: items other threads add meanwhile may stay.
     */
    public void flush() {
        seen.clear();
        seenKeys.clear();
        keyCounts.clear();
        smallKeyCounts.clear();
        counts.clear();
        skipCounts.clear();
        queues.clear();
        documentItems.clear();
        unknownItems.clear();
        audioItems.clear();
        apkItems.clear();
        cachedApkItems.clear();
        smallItems.clear();
        largeItems.clear();
        tempItems.clear();
        imageFolders.clear();
        logFolders.clear();
        videoFolders.clear();
        pendingItems.clear();
        largeQueue.clear();
        recentQueue.clear();
        label = "";
    }
}
