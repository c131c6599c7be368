/*
 * Turns one TypedScanResult into a CleanSummary: the result type picks a group, then under
 * Prefs.lock the header is converted to a ScanItem whose count and size are added to a fresh
 * summary. For type 109 the item's children are listed instead of the item itself.
 */
package app.scan5;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.CleanSummary;
import app.clean.model.ScanItem;
import app.registry2.Prefs;
import app.storage2.TypedScanResult;

public final class ScanResultConverter implements ScanConverter
{
	@Override
	public CleanSummary scan(TypedScanResult typedScanResult)
	{
		// A null argument throws here, before the lock is taken.
		Intrinsics.checkNotNullParameter(typedScanResult, "typedScanResult");
		int kind = typedScanResult.type;
		int category = ScanItem.Companion.getGroupForType(kind);

		Prefs prefs = Prefs.INSTANCE;
		CleanSummary cleanSum;
		synchronized (Prefs.lock) {
			app.storage2.ScanItem entry = typedScanResult.header;
			// A null header throws inside the lock, so no summary is returned.
			Intrinsics.checkNotNull(entry);
			ScanItem scanItem = ScanItem.Companion.toItem(entry, null);
			cleanSum = new CleanSummary();
			// The group number from getGroupForType is what is stored as the max items value.
			cleanSum.setMaxItems(category);

			// If conversion yields null the summary holds only that value, with zero count, zero
			// size and no items.
			if (scanItem != null) {
				// Selected only when the whole size is counted, for example size total 500 with
				// size 500.
				scanItem.setSelected(scanItem.getSizeTotal() == scanItem.getSize());
				cleanSum.setCount(cleanSum.getCount() + scanItem.getCount());
				cleanSum.setTotalSize(cleanSum.getTotalSize() + scanItem.getSize());

				// Flattening needs a non-null child list; type 109 without children falls back to
				// adding the item itself.
				if ((typedScanResult.type == 109) && (scanItem.getChildren() != null)) {
					ArrayList items = cleanSum.getItems();
					ArrayList<ScanItem> children = scanItem.getChildren();
					Intrinsics.checkNotNull(children);
					items.addAll(children);
				} else {
					cleanSum.getItems().add(scanItem);
				}
			}
		}

		return cleanSum;
	}
}
