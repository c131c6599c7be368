/*
 * Keeps a process-wide record, in static collections, of scan item ids, paths queued for cleaning
 * and paths whose deletion did not finish. CleanItemBuilder adds ids and cleaned paths, and
 * FileDeleter adds pending paths. Each collection is guarded by its own monitor, and lookups match
 * exact path strings.
 */
package app.clean.file;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class CleanTracker {
    public static final CleanTracker INSTANCE = new CleanTracker();
    public static final ArrayList<Long> ids = new ArrayList();
    public static final HashSet<String> cleanedPaths = new HashSet();
    public static final HashSet<String> pendingPaths = new HashSet();

    /**
     * Duplicates are skipped by a linear contains check, so each add costs time in proportion to
     * the ids already held.
     */
    public final void addId(long j) {
        synchronized (ids) {
            if (!ids.contains(Long.valueOf(j))) {
                ids.add(Long.valueOf(j));
            }
        }
    }

    public final boolean isPending(String str) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        boolean contains;
        synchronized (pendingPaths) {
            contains = pendingPaths.contains(str);
        }
        return contains;
    }

    public final void markCleaned(String str) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        synchronized (cleanedPaths) {
            if (!cleanedPaths.contains(str)) {
                cleanedPaths.add(str);
            }
        }
    }

    /**
     * Pending paths are left untouched. The two locks are taken one after the other, so a
     * concurrent reader can see cleaned paths emptied while ids are still present.
     */
    public final void clear() {
        synchronized (cleanedPaths) {
            cleanedPaths.clear();
        }
        synchronized (ids) {
            ids.clear();
        }
    }

    public final boolean isCleaned(String str) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        boolean contains;
        synchronized (cleanedPaths) {
            contains = cleanedPaths.contains(str);
        }
        return contains;
    }

    public final void markPending(String str) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        synchronized (pendingPaths) {
            if (!pendingPaths.contains(str)) {
                pendingPaths.add(str);
            }
        }
    }
}
