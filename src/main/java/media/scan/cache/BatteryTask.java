/*
 * Turns a typed scan result into a CleanSummary tree of groups and leaf items. For each top-level
 * item, its child sections are merged into groups keyed by mime type and normalised rank. Each
 * section's files or paths become leaves under its group. scan creates the summary and runs
 * collectItems while holding the Prefs.lock monitor. collectItems hands each section to
 * addFileEntries when it lists file entries, or to addPaths when it only lists path strings. Both
 * helpers filter paths, build leaves, and add each leaf's size to its group and to the summary's
 * running totals.
 */
package media.scan.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.clean.ScanEngine;
import app.clean.model.CleanSummary;
import app.clean.model.ScanItem;
import app.clean2.MimeTypes;
import app.clean2.PermissionUtils;
import app.clean2.UriPathConfig;
import app.registry2.Prefs;
import app.storage2.TypedScanResult;
import sdk.filter.PathFilter;
import app.provider2.Source;

/**
 * Has no fields, so an instance carries no state from one scan to the next; everything built lives
 * in the returned summary.
 */
public final class BatteryTask implements Source {

	/**
	 * Returns a fresh summary on each call, and the group derived from the result type is passed
	 * to setMaxItems before any item is added.
	 */
	@Override
	public CleanSummary scan(final TypedScanResult typedScanResult) {
		Intrinsics.checkNotNullParameter(typedScanResult, "typedScanResult");
		final int category = ScanItem.Companion.getGroupForType(typedScanResult.type);
		CleanSummary scanResult = new CleanSummary();
		scanResult.setMaxItems(category);
		// Holding Prefs.lock means collectItems never runs at the same time as other code
		// synchronized on that object, including another scan.
		synchronized (Prefs.lock) {
			collectItems(typedScanResult, scanResult);
		}
		return scanResult;
	}

	public final void collectItems(TypedScanResult typedScanResult, CleanSummary scanResult) {
		// Items without children add nothing, and each item gets its own key map, so sections
		// merge only with sibling sections of the same item.
		for (app.storage2.ScanItem cacheItem : typedScanResult.items) {
			if (cacheItem.children == null) continue;
			ConcurrentHashMap<String, ScanItem> sectionItems = new ConcurrentHashMap<>();
			Intrinsics.checkNotNull(cacheItem.children);
			for (app.storage2.ScanItem sectionCaches : cacheItem.children) {
				String mimeType = sectionCaches.mimeType != null ? sectionCaches.mimeType : "";
				int rank = sectionCaches.rank;
				Intrinsics.checkNotNullParameter(mimeType, "abbrev");
				// Ranks 0, 1 and 2 collapse to 0 for the key. For example, mime type jpg with rank
				// 2 gives key jpg_0 and joins the rank 0 group, while rank 131 stays jpg_131.
				switch (rank) {
					case 0:
					case 1:
					case 2:
						rank = 0;
						break;
					default:
						break;
				}
				final String key = mimeType + "_" + rank;
				// set only for rank 131 directories inside the WeChat image cache
				boolean isImageDir = false;
				try {
					// Rank 0 is rewritten to 1 on the input object after the key was built, so it
					// changes only the depth stored later, not the grouping.
					if (sectionCaches.rank == 0) sectionCaches.rank = 1;
					// Matching is case-sensitive, so both fragments must appear in the label
					// exactly as written.
					if (sectionCaches.rank == 131 && sectionCaches.label != null) {
						Intrinsics.checkNotNull(sectionCaches.label);
						if (StringsKt.contains(sectionCaches.label, "/image2/", false)) {
							Intrinsics.checkNotNull(sectionCaches.label);
							if (StringsKt.contains(sectionCaches.label, "Android/data/com.tencent.mm/MicroMsg/", false)) {
								isImageDir = true;
							}
						}
					}
					ScanItem copyCacheGroup;
					ScanItem existingSubtype = sectionItems.get(key);
					// The first section with a given key creates the group and copies its
					// metadata. Later sections with the same key only add leaves, so the group
					// keeps the first section's id, label and selection.
					if (existingSubtype == null) {
						copyCacheGroup = new ScanItem();
						copyCacheGroup.setId(sectionCaches.id);
						copyCacheGroup.setType(sectionCaches.category);
						copyCacheGroup.setPriority(ScanItem.Companion.getGroupForType(typedScanResult.type));
						copyCacheGroup.setSubtitle(sectionCaches.mimeType);
						copyCacheGroup.setSummary(sectionCaches.mimeType != null ? sectionCaches.mimeType : "");
						copyCacheGroup.setLevel(sectionCaches.priority);
						copyCacheGroup.setLabelKey(sectionCaches.source);
						copyCacheGroup.setFlags(sectionCaches.files);
						copyCacheGroup.setType(23);
						copyCacheGroup.setSelected(sectionCaches.checked);
						copyCacheGroup.setLabel(sectionCaches.label);
						copyCacheGroup.setSummary(sectionCaches.extra);
						if (copyCacheGroup.getChildren() == null) {
							copyCacheGroup.setChildren(new ArrayList<>());
						}
						// File entries take precedence, so a section with both files and tags is
						// built from files only. A section with neither yields an empty group.
						if (sectionCaches.files != null) {
							Intrinsics.checkNotNullExpressionValue(sectionCaches, "cacheItem");
							addFileEntries(scanResult, sectionItems, sectionCaches, isImageDir, copyCacheGroup);
						} else if (sectionCaches.tags != null) {
							Intrinsics.checkNotNullExpressionValue(sectionCaches, "cacheItem");
							addPaths(scanResult, sectionItems, sectionCaches, isImageDir, copyCacheGroup);
						}
						copyCacheGroup.setDepth(sectionCaches.rank);
						// The group goes into the map and the summary only after its leaves are
						// built; the helpers reach it through the parameter, not through the map.
						sectionItems.put(key, copyCacheGroup);
						scanResult.getItems().add(copyCacheGroup);
					} else {
						// 补充子项, 可能path重复,暂不解决
						copyCacheGroup = existingSubtype;
						if (sectionCaches.files != null) {
							Intrinsics.checkNotNullExpressionValue(sectionCaches, "cacheItem");
							addFileEntries(scanResult, sectionItems, sectionCaches, isImageDir, copyCacheGroup);
						} else if (sectionCaches.tags != null) {
							Intrinsics.checkNotNullExpressionValue(sectionCaches, "cacheItem");
							addPaths(scanResult, sectionItems, sectionCaches, isImageDir, copyCacheGroup);
						}
					}
				} catch (Throwable ignore) {
				}
			}
			sectionItems.clear();
		}
	}

	/**
	 * Builds one leaf per file entry. The entry's uri is resolved to a full path for the exclusion
	 * and ignore checks, while entry.path is used for the .nomedia test and the directory check.
	 */
	public final void addFileEntries(CleanSummary scanResult, ConcurrentHashMap<String, ScanItem> sectionItems, app.storage2.ScanItem scanItem, boolean isImageDir, ScanItem copyCacheGroup) {
		if (scanItem.files == null) {
			return;
		}
		Intrinsics.checkNotNull(scanItem.files);
		for (app.storage2.ScanItem.FileEntry entry : scanItem.files) {
			if (entry == null) continue;
			try {
				final String fullPath = UriPathConfig.UriPaths.INSTANCE.fullPath(ScanEngine.INSTANCE.getContext(), entry.uri);
				if (PathFilter.INSTANCE.isExcluded(fullPath)) continue;
				if (PathFilter.INSTANCE.isIgnored(fullPath)) continue;
				if (kotlin.text.StringsKt.endsWith(entry.path, ".nomedia", false)) continue;
				ScanItem scanItem2 = new ScanItem();
				scanItem2.setId(entry.id);
				scanItem2.setPriority(copyCacheGroup.getPriority());
				scanItem2.setType(scanItem.category);
				scanItem2.setLevel(scanItem.priority);
				scanItem2.setLabelKey(scanItem.source);
				scanItem2.setFlags(scanItem.files);
				scanItem2.setType(23);
				scanItem2.setLabel(scanItem.label);
				scanItem2.setSummary(scanItem.extra);
				scanItem2.setSubtitle(entry.title);
				scanItem2.setSummary(entry.title);
				scanItem2.setSelected(true);
				scanItem2.setUri(entry.uri);
				scanItem2.setPath(entry.path);
				// The directory test reads the file system at entry.path, while the leaf's size is
				// taken from entry.size without measuring.
				scanItem2.setRecursive(new File(entry.path).isDirectory());

				final long totalFileSize = entry.size;
				scanItem2.setLastModified(entry.modified);
				scanItem2.setSizeTotal(totalFileSize);
				// Inactive sections still put the full size into sizeTotal but 0 into size, so
				// they count toward the total and not toward the freed amount.
				if (scanItem.active) scanItem2.setSize(totalFileSize);
				else scanItem2.setSize(0L);
				boolean bypass = false;
				// In the image directory, any path that lacks .jpg anywhere (case-sensitive) is
				// diverted. For example, thumb.dat goes to the sub-group, while photo.jpg stays in
				// the section group.
				if (isImageDir) {
					Intrinsics.checkNotNull(scanItem2.getPath());
					if (!StringsKt.contains(scanItem2.getPath(), ".jpg", false))
						bypass = true;
				}
				if (bypass) {
					// file cache item
					ScanItem subItem;
					Intrinsics.checkNotNullParameter("", "abbrev");
					// The key is always _145, so all diverted leaves from one item's sections
					// share one sub-group at depth 145. A section with an empty mime type and rank
					// 145 would produce this same key.
					final String abbrevKey = "" + '_' + 145;
					final ScanItem subCacheItem = sectionItems.get(abbrevKey);
					if (subCacheItem == null) {
						subItem = new ScanItem();
						subItem.setId(entry.id);
						subItem.setPriority(copyCacheGroup.getPriority());

						subItem.setType(scanItem.category);
						subItem.setLevel(scanItem.priority);
						subItem.setLabelKey(scanItem.source);
						subItem.setFlags(scanItem.files);
						subItem.setType(23);
						subItem.setSelected(scanItem.checked);
						subItem.setLabel(scanItem.label);
						subItem.setSummary(scanItem.extra);
						// When active, the sub-group's own size starts at the full size of the
						// section that creates it.
						if (scanItem.active) subItem.setSize(scanItem.size);
						else subItem.setSize(0);
						subItem.setDepth(145);
						if (subItem.getChildren() == null) {
							subItem.setChildren(new ArrayList<>());
						}
						sectionItems.put(abbrevKey, subItem);
						scanResult.getItems().add(subItem);
					} else subItem = subCacheItem;
					ArrayList<ScanItem> children = subItem.getChildren();
					Intrinsics.checkNotNull(children);
					children.add(scanItem2);
					scanItem2.setParent(subItem);

					// The sub-group's sizeTotal grows here, but an active leaf's size is added to
					// the section group, so freed bytes stay attributed to the section.
					subItem.setSizeTotal(subItem.getSizeTotal() + totalFileSize);
					scanResult.setTotalSize(scanResult.getTotalSize() + totalFileSize);

					if (scanItem.active) {
						copyCacheGroup.setSize(copyCacheGroup.getSize() + totalFileSize);
						scanResult.setFreedSize(scanResult.getFreedSize() + totalFileSize);
					}
				} else {
					ArrayList<ScanItem> children = copyCacheGroup.getChildren();
					Intrinsics.checkNotNull(children);
					children.add(scanItem2);
					scanItem2.setParent(copyCacheGroup);
					// For example, an active entry of 4096 bytes raises the group's size and
					// sizeTotal and the summary's freed and total sizes by 4096 each. If inactive,
					// only the two totals grow.
					if (scanItem.active) {
						copyCacheGroup.setSize(copyCacheGroup.getSize() + totalFileSize);
						scanResult.setFreedSize(scanResult.getFreedSize() + totalFileSize);
					}
					copyCacheGroup.setSizeTotal(copyCacheGroup.getSizeTotal() + totalFileSize);
					scanResult.setTotalSize(scanResult.getTotalSize() + totalFileSize);
				}
			} catch (Throwable ignore) {
			}
		}
	}

	/**
	 * Does the same work as addFileEntries for raw path strings. Size and modification time are
	 * read from disk, the subtitle comes from the mime type of the path's extension, and leaves
	 * get no id or uri.
	 */
	public final void addPaths(CleanSummary scanResult, ConcurrentHashMap<String, ScanItem> sectionItems, app.storage2.ScanItem scanItem, boolean isImageDir, ScanItem copyCacheGroup) {
		Intrinsics.checkNotNull(scanItem.tags);
		for (String path : scanItem.tags) {
			if (path == null) continue;
			try {
				// The filters receive the raw path directly, because there is no uri to resolve.
				if (PathFilter.INSTANCE.isExcluded(path)) continue;
				if (PathFilter.INSTANCE.isIgnored(path)) continue;
				if (kotlin.text.StringsKt.endsWith(path, ".nomedia", false)) {
					continue;
				}
				ScanItem scanItem2 = new ScanItem();
				scanItem2.setType(scanItem.category);
				scanItem2.setPriority(copyCacheGroup.getPriority());
				scanItem2.setLevel(scanItem.priority);
				scanItem2.setLabelKey(scanItem.source);
				scanItem2.setFlags(scanItem.files);
				scanItem2.setType(23);
				scanItem2.setLabel(scanItem.label);
				scanItem2.setSummary(scanItem.extra);
				scanItem2.setSubtitle(MimeTypes.helper.getMimeType(PermissionUtils.FileCleaner.INSTANCE.getExtensionAfterDot(path)));
				scanItem2.setSummary(path);
				scanItem2.setSelected(true);
				scanItem2.setPath(path);
				final File file = new File(path);
				scanItem2.setRecursive(file.isDirectory());

				// The size is measured from the file at scan time, not copied from the section,
				// and one value feeds both size and sizeTotal.
				final long totalFileSize = PermissionUtils.FileCleaner.INSTANCE.getSize(file, 0);
				if (scanItem.active) scanItem2.setSize(totalFileSize);
				else scanItem2.setSize(0);
				scanItem2.setLastModified(file.lastModified());
				scanItem2.setSizeTotal(totalFileSize);

				boolean bypass = false;
				if (isImageDir) {
					Intrinsics.checkNotNull(scanItem2.getPath());
					if (!StringsKt.contains(scanItem2.getPath(), ".jpg", false))
						bypass = true;
				}
				if (bypass) {
					// file cache item
					ScanItem subItem;
					Intrinsics.checkNotNullParameter("", "abbrev");
					final String abbrevKey = "" + '_' + 145;
					// This is the same shared _145 sub-group as in addFileEntries, so diverted
					// leaves from both helpers within one item end up together.
					final ScanItem subCacheItem = sectionItems.get(abbrevKey);
					if (subCacheItem == null) {
						subItem = new ScanItem();
						subItem.setType(scanItem.category);
						subItem.setPriority(copyCacheGroup.getPriority());
						subItem.setLevel(scanItem.priority);
						subItem.setLabelKey(scanItem.source);
						subItem.setFlags(scanItem.files);
						subItem.setType(23);
						subItem.setSelected(scanItem.checked);
						subItem.setLabel(scanItem.label);
						subItem.setSummary(scanItem.extra);
						if (scanItem.active) subItem.setSize(scanItem.size);
						else subItem.setSize(0);
						subItem.setDepth(145);
						if (subItem.getChildren() == null) {
							subItem.setChildren(new ArrayList<>());
						}
						sectionItems.put(abbrevKey, subItem);
						scanResult.getItems().add(subItem);
					} else subItem = subCacheItem;
					ArrayList<ScanItem> children = subItem.getChildren();
					Intrinsics.checkNotNull(children);
					children.add(scanItem2);
					scanItem2.setParent(subItem);

					// As in addFileEntries, the sub-group collects the total while an active
					// leaf's freed bytes are credited to the section group.
					subItem.setSizeTotal(subItem.getSizeTotal() + totalFileSize);
					scanResult.setTotalSize(scanResult.getTotalSize() + totalFileSize);

					if (scanItem.active) {
						copyCacheGroup.setSize(copyCacheGroup.getSize() + totalFileSize);
						scanResult.setFreedSize(scanResult.getFreedSize() + totalFileSize);
					}
				} else {
					ArrayList<ScanItem> children = copyCacheGroup.getChildren();
					Intrinsics.checkNotNull(children);
					children.add(scanItem2);
					scanItem2.setParent(copyCacheGroup);

					copyCacheGroup.setSizeTotal(copyCacheGroup.getSizeTotal() + totalFileSize);
					scanResult.setTotalSize(scanResult.getTotalSize() + totalFileSize);

					if (scanItem.active) {
						copyCacheGroup.setSize(copyCacheGroup.getSize() + totalFileSize);
						scanResult.setFreedSize(scanResult.getFreedSize() + totalFileSize);
					}
				}
			} catch (Throwable ignore) {
			}
		}
	}

}
