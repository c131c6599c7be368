package app.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage2.ScanItem;

/**
 * Five shared static queues. Each is a lock-free concurrent queue, so any thread can offer or poll
 * without extra locking.
 *
 * The MEDIA scan (app.media.scan.MediaScanner, BaseMediaScanner) fills them: freeItems images,
 * busyItems videos, cachedItems audio, idleItems copies of large files, spareItems copies of recent
 * files; MediaScanner drains them into StorageCaches when the MEDIA pass finishes.
 */
public final class ItemPool {
   public static final ItemPool INSTANCE = new ItemPool();
   public static final ConcurrentLinkedQueue<ScanItem> freeItems = new ConcurrentLinkedQueue<>();
   public static final ConcurrentLinkedQueue<ScanItem> busyItems = new ConcurrentLinkedQueue<>();
   public static final ConcurrentLinkedQueue<ScanItem> cachedItems = new ConcurrentLinkedQueue<>();
   public static final ConcurrentLinkedQueue<ScanItem> idleItems = new ConcurrentLinkedQueue<>();
   public static final ConcurrentLinkedQueue<ScanItem> spareItems = new ConcurrentLinkedQueue<>();
}
