/*
 * Shares one process-wide ConcurrentLinkedQueue of ScanItem objects that threads can add to and
 * poll without locking.
 */
package app.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage2.ScanItem;

public final class QueueHolder {
    public static final QueueHolder INSTANCE = new QueueHolder();
    public static final ConcurrentLinkedQueue<ScanItem> items = new ConcurrentLinkedQueue<>();
}
