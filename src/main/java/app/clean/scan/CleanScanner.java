/*
 * Turns a typed scan result into one CleanSummary. Each storage item is converted to a model
 * ScanItem, and every non-null result is appended while its count and size are added to the
 * totals. The summary's item limit comes from the group mapped to the result type. Certain result
 * types also get selection, priority or normalized path keys.
 */
package app.clean.scan;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import app.registry2.Prefs;
import app.storage2.TypedScanResult;
import app.clean2.PathHelpers;
import app.clean.model.CleanSummary;
import app.clean.model.ScanItem;

public final class CleanScanner implements ScanResultHandler {

    @Override
    public CleanSummary scan(TypedScanResult typedScanResult) {
        Intrinsics.checkNotNullParameter(typedScanResult, "typedScanResult");
        Iterable arrayList = typedScanResult.items;
        int type = typedScanResult.type;
        int map = ScanItem.Companion.getGroupForType(type);
        CleanSummary cleanSummary = new CleanSummary();
        cleanSummary.setMaxItems(map);
        Prefs prefs = Prefs.INSTANCE;
        // The lock is held for the whole conversion loop.
        synchronized (Prefs.lock) {
            for (app.storage2.ScanItem next : (Iterable<app.storage2.ScanItem>) arrayList) {
                // Items that convert to null are dropped and add nothing to the totals.
                ScanItem tempCategory = ScanItem.Companion.toItemDefault(ScanItem.Companion, next, null, 2, null);
                if (tempCategory != null) {
                    if (type == 124) {
                        tempCategory.setSize(tempCategory.getSize());
                        tempCategory.setSelected(true);
                    }
                    if (map == 1003) {
                        tempCategory.setPriority(1003);
                    }
                    // Example: items with counts 1 and 3 and sizes 100 and 250 give count 4 and
                    // total size 350.
                    cleanSummary.setCount(cleanSummary.getCount() + tempCategory.getCount());
                    cleanSummary.setTotalSize(cleanSummary.getTotalSize() + tempCategory.getSize());
                    cleanSummary.getItems().add(tempCategory);
                    // For this type the normalized path becomes a key; empty results are not
                    // added.
                    if (type == 105) {
                        String normalize = PathHelpers.PathUtils.INSTANCE.normalize(tempCategory.getPath());
                        if (!TextUtils.isEmpty(normalize)) {
                            cleanSummary.getKeys().add(normalize);
                        }
                    }
                }
            }
        }
        return cleanSummary;
    }
}
