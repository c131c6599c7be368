/*
 * Finds files with identical content among pre-grouped scan candidates, builds a two-level summary
 * of them, and keeps that summary in a process-wide cache. findDuplicates first asks
 * getValidCache, which clears the cache once the configured cache time has passed. A live cached
 * summary is trimmed by pruneGroups and returned. Otherwise each candidate group with at least two
 * members is read in full, each file's digest is hex-encoded and used as a new grouping key, and
 * groups that still hold two or more files become a head item with depth-1 children. buildSummary
 * then turns each group into a category item chosen by the head's file extension and sorts them,
 * and setCache stores the result. The static cachedResult and cacheTime are shared by all callers;
 * only findDuplicates is synchronized.
 */
package app.duplicate;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.clean.ScanEngine;
import app.clean.model.CleanSummary;
import app.clean.model.ScanItem;
import app.clean2.CacheManageFragment;
import app.clean2.MimeTypes;
import app.clean2.PathHelpers;
import app.registry2.MediaFolders;
import app.storage2.TypedScanResult;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class BatteryTask {
    /**
     * Single shared instance; the cache lives in static fields, so it is process-wide regardless
     * of instance.
     */
    public static final BatteryTask INSTANCE = new BatteryTask();
    /**
     * Last summary built by findDuplicates, or null after expiry; findDuplicates reads it only
     * through getValidCache.
     */
    public static CleanSummary cachedResult;
    /**
     * Wall-clock milliseconds of the last non-null setCache. It starts at 0, so unless the
     * configured cache time exceeds the current epoch milliseconds, the first getValidCache call
     * reports no cache.
     */
    public static long cacheTime;

    /**
     * Returns the cached summary when still valid, after pruning it in place; otherwise computes a
     * fresh one. The input map is copied before groups are removed from it, but the lists inside
     * are the caller's own. An empty input returns an empty summary that is not cached, so the
     * next call computes again.
     */
    public final synchronized CleanSummary findDuplicates(Context context, TypedScanResult duplicateTypedResult) {

        if (getValidCache() != null) {
            // A cached summary has already been through buildSummary, so pruning removes category
            // items left with a single child.
            pruneGroups(getValidCache());
            return getValidCache();
        }
        CleanSummary result = new CleanSummary();
        result.setMaxItems(1019);
        result.setItems(new ArrayList<>());
        result.setTotalSize(0);

        if (duplicateTypedResult.itemsByKey.isEmpty()) {
            return result;
        }

        SystemClock.elapsedRealtime();

        Map<Long, ArrayList<app.storage2.ScanItem>> typedDuplicateCandidateGroups = new HashMap<>(duplicateTypedResult.itemsByKey);

        HashMap<String, ArrayList<app.storage2.ScanItem>> duplicateCandidateGroups = new HashMap<>();

        Iterator<Map.Entry<Long, ArrayList<app.storage2.ScanItem>>> typedDuplicateCandidateGroupsIterator = typedDuplicateCandidateGroups.entrySet().iterator();
        while (typedDuplicateCandidateGroupsIterator.hasNext()) {
            Map.Entry<Long, ArrayList<app.storage2.ScanItem>> item = typedDuplicateCandidateGroupsIterator.next();
            // A candidate group with one member cannot hold a duplicate, so it is dropped without
            // reading the file.
            if (item.getValue().size() < 2) {
                typedDuplicateCandidateGroupsIterator.remove();
                continue;
            }
            for (app.storage2.ScanItem typedScanItem : item.getValue()) {
                String md5 = "";
                try {
                    // Items with an empty uri are read from their file path; otherwise the content
                    // resolver opens the uri.
                    InputStream inputStream = TextUtils.isEmpty(typedScanItem.uri) ? new FileInputStream(typedScanItem.path) : context.getContentResolver().openInputStream(Uri.parse(typedScanItem.uri));
                    byte[] md5Bytes = CacheManageFragment.computeMd5(inputStream);
                    // hex-encode the digest, two characters per byte
                    int length;
                    if (md5Bytes != null && (length = md5Bytes.length) > 0) {
                        char[] hexChars = new char[length << 1];
                        int pos = 0;
                        for (int i = 0; i < length; i++) {
                            // Shifting a negative byte sign-extends, so the mask keeps only the
                            // high nibble. Byte 0xA7 is -89, -89 >> 4 is -6, and -6 & 0xf is 10;
                            // the low nibble gives 7, so the pair is HEX_DIGITS[10] then
                            // HEX_DIGITS[7].
                            hexChars[pos++] = CacheManageFragment.HEX_DIGITS[md5Bytes[i] >> 4 & 0xf];
                            hexChars[pos++] = CacheManageFragment.HEX_DIGITS[md5Bytes[i] & 0xf];
                        }
                        md5 = new String(hexChars);
                    }
                } catch (IOException ignore) {

                }
                // A file that threw IOException or gave a null or empty digest is left out of
                // every group.
                if (TextUtils.isEmpty(md5)) {
                    continue;
                }
                // Grouping is by digest alone, so files from different candidate groups that share
                // a digest end up in one list.
                ArrayList<app.storage2.ScanItem> temp = duplicateCandidateGroups.get(md5);
                if (temp == null) temp = new ArrayList<>();
                temp.add(typedScanItem);
                duplicateCandidateGroups.put(md5, temp);
            }
        }

        Iterator<Map.Entry<String, ArrayList<app.storage2.ScanItem>>> duplicateCandidateGroupsIterator = duplicateCandidateGroups.entrySet().iterator();
        while (duplicateCandidateGroupsIterator.hasNext()) {
            Map.Entry<String, ArrayList<app.storage2.ScanItem>> item = duplicateCandidateGroupsIterator.next();
            // After rehashing, a group needs at least two files with the same digest to count as
            // duplicates.
            if (item.getValue().size() < 2) {
                duplicateCandidateGroupsIterator.remove();
                continue;
            }
            // The first member becomes the group's head item; if it cannot be converted, the whole
            // group is skipped before any of its sizes reach the total.
            ScanItem fileItem = ScanItem.Companion.toItem(item.getValue().get(0), null);
            if (fileItem == null) {
                continue;
            }
            fileItem.setChildren(new ArrayList<>());
            fileItem.setDepth(0);
            // The head's size is reset and then summed over every member, itself included: three 4
            // MB copies give a 12 MB head.
            fileItem.setSize(0L);

            for (app.storage2.ScanItem typedScanItem : item.getValue()) {
                // Totals include a member's size even when toItem returns null for it and it gets
                // no child entry.
                result.setTotalSize(result.getTotalSize() + typedScanItem.size);
                fileItem.setSize(fileItem.getSize() + typedScanItem.size);
                ScanItem scanItem = ScanItem.Companion.toItem(typedScanItem, null);
                if (scanItem == null) {
                    continue;
                }
                scanItem.setDepth(1);
                fileItem.getChildren().add(scanItem);

                // Normalized names of each child and of the head are gathered in result's keys,
                // skipping empty ones. buildSummary copies only items and total size, so these
                // keys stay on result.
                String path = PathHelpers.PathUtils.INSTANCE.normalize(scanItem.getName());
                if (!android.text.TextUtils.isEmpty(path)) {
                    result.getKeys().add(path);
                }
            }
            result.getItems().add(fileItem);

            String path = PathHelpers.PathUtils.INSTANCE.normalize(fileItem.getName());
            if (!android.text.TextUtils.isEmpty(path)) {
                result.getKeys().add(path);
            }
        }
        // The category items built from result, not result itself, become the cached and returned
        // value.
        CleanSummary duplicateSummary = buildSummary(result);

        setCache(duplicateSummary);
        return duplicateSummary;
    }

    /**
     * Only a non-null result refreshes the timestamp; passing null clears the stored summary but
     * leaves cacheTime unchanged.
     */
    public final void setCache(CleanSummary result) {
        if (result != null) {
            cacheTime = System.currentTimeMillis();
        }
        cachedResult = result;
    }

    /**
     * Acts only on summaries whose max items is 1019, as findDuplicates and buildSummary both set,
     * and changes them in place. Items with two or more children stay. An item with exactly one
     * child is removed, and that child's size and count are subtracted from the summary totals. An
     * item with null or empty children is removed with no change to totals.
     */
    public final void pruneGroups(CleanSummary result) {
        if (result == null || result.getMaxItems() != 1019) {
            return;
        }

        Iterator<ScanItem> iterator = result.getItems().iterator();
        while (iterator.hasNext()) {
            ScanItem next = iterator.next();
            if (next.getChildren() != null && next.getChildren().size() > 1) {
                continue;
            }
            if (next.getChildren() != null && next.getChildren().size() == 1) {
                result.setTotalSize(result.getTotalSize() - next.getChildren().get(0).getSize());
                result.setCount(result.getCount() - next.getChildren().get(0).getCount());
            }
            iterator.remove();
        }
    }

    /**
     * The configured data cache time is compared directly with the milliseconds elapsed since
     * cacheTime. Once the gap exceeds it, the cache is cleared and null returned; otherwise
     * cachedResult is returned, which may itself be null.
     */
    public final CleanSummary getValidCache() {
        long cacheDayValid = ScanEngine.INSTANCE.getConfig().getDataCacheTime();
        if (System.currentTimeMillis() - cacheTime > cacheDayValid) {
            setCache(null);
            return null;
        }
        return cachedResult;
    }

    /**
     * Builds a new summary with one category item per group in result, not one per category: two
     * duplicate-video groups give two separate video items. The category comes from the head
     * item's name; the head is dropped and its children move under the new item. Each child is
     * changed in place to type 1019.
     */
    public final CleanSummary buildSummary(CleanSummary result) {
        CleanSummary summary = new CleanSummary();
        summary.setMaxItems(1019);
        summary.setItems(new ArrayList<>());
        summary.setTotalSize(result.getTotalSize());

        for (ScanItem item : result.getItems()) {
            ScanItem subItem;
            String path = item.getName();
            // A null name becomes empty, which has no dot and so yields a null extension.
            String lowerCaseName = ((path == null) ? "" : path).toLowerCase(Locale.ROOT);
            // Splits at the last dot: "clip.v2.mp4" gives ".mp4". A name whose only dot is the
            // leading one gets no extension.
            int index = lowerCaseName.lastIndexOf('.');
            String ext = null;
            if (index > 0) {
                String substring = lowerCaseName.substring(index);
                ext = substring;
            }
            // The extension lists are checked in this order and the first match wins, so an
            // extension found in several lists takes the earliest category.
            if (ArraysKt.contains(MediaFolders.VIDEO_EXTENSIONS, ext)) {
                subItem = new ScanItem();
                subItem.setChildren(new ArrayList<>());
                subItem.setSubtitle("str_res_alis_duplicate_video");
                subItem.setLabel("str_res_alis_duplicate_video");
                subItem.setType(1019);
                subItem.setDepth(0);
                subItem.setIconRes(127);

                Iterable<ScanItem> children = item.getChildren();
                if (children != null) {
                    for (ScanItem it : children) {
                        it.setType(1019);
                        // Category size and count add each child's values to whatever a new
                        // ScanItem starts with.
                        subItem.setSize(subItem.getSize() + it.getSize());
                        subItem.setCount(subItem.getCount() + it.getCount());
                        ArrayList<ScanItem> children1 = subItem.getChildren();
                        if (children1 == null) continue;
                        children1.add(it);
                    }
                }
            } else if (ArraysKt.contains(MediaFolders.APK_EXTENSIONS, ext)) {
                subItem = new ScanItem();
                subItem.setChildren(new ArrayList<>());
                subItem.setSubtitle("str_res_alis_duplicate_apk");
                subItem.setLabel("str_res_alis_duplicate_apk");
                subItem.setType(1019);
                subItem.setDepth(0);
                subItem.setIconRes(127);

                Iterable<ScanItem> children = item.getChildren();
                if (children != null) {
                    for (ScanItem it : children) {
                        it.setType(1019);
                        subItem.setSize(subItem.getSize() + it.getSize());
                        subItem.setCount(subItem.getCount() + it.getCount());
                        ArrayList<ScanItem> children1 = subItem.getChildren();
                        if (children1 == null) continue;
                        children1.add(it);
                    }
                }
            } else if (ArraysKt.contains(MediaFolders.AUDIO_EXTENSIONS, ext)) {
                subItem = new ScanItem();
                subItem.setChildren(new ArrayList<>());
                subItem.setSubtitle("str_res_alis_duplicate_audio");
                subItem.setLabel("str_res_alis_duplicate_audio");
                subItem.setType(1019);
                subItem.setDepth(0);
                subItem.setIconRes(127);

                Iterable<ScanItem> children = item.getChildren();
                if (children != null) {
                    for (ScanItem it : children) {
                        it.setType(1019);
                        subItem.setSize(subItem.getSize() + it.getSize());
                        subItem.setCount(subItem.getCount() + it.getCount());
                        ArrayList<ScanItem> children1 = subItem.getChildren();
                        if (children1 == null) continue;
                        children1.add(it);
                    }
                }
            } else if (ArraysKt.contains(MediaFolders.DOCUMENT_EXTENSIONS, ext)) {
                subItem = new ScanItem();
                subItem.setChildren(new ArrayList<>());
                subItem.setSubtitle("str_res_alis_duplicate_document");
                subItem.setLabel("str_res_alis_duplicate_document");
                subItem.setType(1019);
                subItem.setDepth(0);
                subItem.setIconRes(127);

                Iterable<ScanItem> children = item.getChildren();
                if (children != null) {
                    for (ScanItem it : children) {
                        it.setType(1019);
                        subItem.setSize(subItem.getSize() + it.getSize());
                        subItem.setCount(subItem.getCount() + it.getCount());
                        ArrayList<ScanItem> children1 = subItem.getChildren();
                        if (children1 == null) continue;
                        children1.add(it);
                    }
                }
            } else {
                String substring;
                if (ext != null) {
                    // Drops the leading dot, so ".jpg" is looked up as "jpg"; with no extension
                    // the lookup receives null.
                    substring = ext.substring(1);
                } else {
                    substring = null;
                }
                String mimeType = MimeTypes.helper.getMimeType(substring);
                // Anything the MIME helper does not class as an image falls through to the generic
                // file category.
                if (MimeTypes.helper.isImage(mimeType)) {
                    subItem = new ScanItem();
                    subItem.setSubtitle("str_res_alis_duplicate_picture");
                    subItem.setLabel("str_res_alis_duplicate_picture");
                    subItem.setChildren(new ArrayList<>());
                    subItem.setType(1019);
                    subItem.setDepth(0);
                    subItem.setIconRes(127);
                    Iterable<ScanItem> children = item.getChildren();
                    if (children != null) {
                        for (ScanItem it : children) {
                            it.setType(1019);
                            subItem.setSize(subItem.getSize() + it.getSize());
                            subItem.setCount(subItem.getCount() + it.getCount());
                            ArrayList<ScanItem> children1 = subItem.getChildren();
                            if (children1 == null) continue;
                            children1.add(it);
                        }
                    }
                } else {
                    subItem = new ScanItem();
                    subItem.setSubtitle("str_res_alis_duplicate_file");
                    subItem.setLabel("str_res_alis_duplicate_file");
                    subItem.setChildren(new ArrayList<>());
                    subItem.setType(1019);
                    subItem.setDepth(0);
                    subItem.setIconRes(127);
                    Iterable<ScanItem> children = item.getChildren();
                    if (children != null) {
                        for (ScanItem it : children) {
                            it.setType(1019);
                            subItem.setSize(subItem.getSize() + it.getSize());
                            subItem.setCount(subItem.getCount() + it.getCount());
                            ArrayList<ScanItem> children1 = subItem.getChildren();
                            if (children1 == null) continue;
                            children1.add(it);
                        }
                    }
                }
            }
            summary.getItems().add(subItem);
        }
        List<ScanItem> items = summary.getItems();
        if (items.size() > 1) {
            // Sorts ascending by sort key with Kotlin's compareValues, which orders null keys
            // before non-null ones; lists of zero or one item are not sorted.
            CollectionsKt.sortWith(items, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {

                    return ComparisonsKt.compareValues(((ScanItem) obj).getSortKey(), ((ScanItem) obj2).getSortKey());
                }
            });
        }

        return summary;
    }
}
