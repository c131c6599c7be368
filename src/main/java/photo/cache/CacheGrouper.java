/*
 * Base class for the cache groupers. It holds the shared cancel flag, which subclasses clear at
 * the start of group and set in cancel. It also offers two helpers: an image-path test against the
 * extension list from AndroidDataPaths, and an in-place sort by modification time.
 */
package photo.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import app.registry2.AndroidDataPaths;
import app.storage2.ScanItem;
import photo.strategy.CacheStrategyInterface;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class CacheGrouper implements CacheStrategyInterface {
    public boolean cancelled;

    public final boolean hasImageExtension(String path) {
        boolean matches;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // An extension counts as a match wherever it occurs in the path, case-sensitively, not
        // only at its end.
        Iterator<String> it = AndroidDataPaths.extensions.getValue().iterator();
        boolean found = false;
        while (it.hasNext()) {
            String extension = it.next();
            if (StringsKt.contains(path, extension, false)) {
                matches = true;
            } else {
                matches = false;
            }
            found |= matches;
        }
        return found;
    }

    public final void sortByModified(ArrayList<ScanItem> items) {
        if (items != null && !items.isEmpty()) {
            CollectionsKt.sortWith(items, new Comparator<ScanItem>() {
                public int compare(ScanItem left, ScanItem right) {
                    // Null entries compare as equal; all other items sort ascending by
                    // lastModified.
                    if (left == null || right == null) {
                        return 0;
                    }
                    return Long.compare(left.lastModified, right.lastModified);
                }
            });
        }
    }
}
