/*
 * Finds visually similar images among scanned cache items and returns them as a tree, or null when
 * the scan engine has no context or nothing matches. Image paths are picked out and wrapped as
 * ImageItem, and a feature with dimensions and a histogram is extracted for each. Images with
 * equal dimensions and histogram correlation of at least 0.99 are grouped, and overlapping groups
 * are merged. Sizes and dates are then refreshed from disk, and each group becomes a node with one
 * leaf per image. The static ImageUtil.busy flag links this method to cancel.
 */
package photo.cache;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.registry3.AppRegistry;
import app.image3.Correlation;
import app.image3.ImageFeature;
import app.image3.ImageItem;
import app.image3.ImageUtil;
import app.storage2.ScanItem;
import app.clean2.DateUtils;
import app.clean.ScanEngine;

public final class SimilarImageGrouper extends CacheGrouper {
    @Override
    public void cancel() {
        // The feature-loading loop checks ImageUtil.busy, so this flag is what stops a run in
        // progress.
        this.cancelled = true;
        ImageUtil.busy = true;
    }

    @Override
    public ScanItem group(ArrayList<ScanItem> cacheItems) {
        this.cancelled = false;
        if (ScanEngine.INSTANCE.getContext() == null) {
            return null;
        }
        // Only items whose path contains an image extension are considered; all others never reach
        // the result.
        ArrayList<ScanItem> images = new ArrayList<>();
        Iterator<ScanItem> it = cacheItems.iterator();
        while (it.hasNext()) {
            ScanItem next = it.next();
            if (hasImageExtension(next.path)) {
                images.add(next);
            }
        }
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (ScanItem image : images) {
            ImageItem imageItem = new ImageItem();
            imageItem.dateAdded = image.lastModified;
            imageItem.filePath = image.path;
            imageItem.size = image.size;
            imageItems.add(imageItem);
        }
        // Clears the static stop flag, which an earlier cancel may have left set, so that
        // extraction can run.
        ImageUtil.busy = false;
        ArrayList<AppRegistry> groups = new ArrayList<>();
        HashSet<String> grouped = new HashSet<>();
        HashMap<String, ImageFeature> features = new HashMap<>();
        HashMap<String, ImageItem> itemsByPath = new HashMap<>();
        int i = 0;
        // Extraction handles one image at a time; when cancel stops it, only the features gathered
        // so far take part in the comparison.
        while (i < imageItems.size() && !ImageUtil.busy) {
            ImageItem imageItem = imageItems.get(i);
            if (!TextUtils.isEmpty(imageItem.filePath)) {
                // A failure on one image drops only that image; a path with no feature is never
                // compared, because comparison walks the feature map's keys.
                try {
                    ImageFeature feature = ImageUtil.extractFeature(imageItem.filePath);
                    if (feature != null) {
                        features.put(imageItem.filePath, feature);
                    }
                    itemsByPath.put(imageItem.filePath, imageItem);
                } catch (Exception ignored) {
                }
            }
            i++;
        }
        // At least two features are needed to form a pair; otherwise groups stays empty and the
        // method returns null.
        if (features.size() > 1) {
            ArrayList<String> paths = new ArrayList<>();
            paths.addAll(features.keySet());
            // Each ungrouped path seeds a group and is compared with every later path. Only seeds
            // are recorded in grouped, so an image matched here can still join or seed another
            // group; the merge step below folds such overlaps.
            for (int first = 0; first < paths.size(); first++) {
                String path = paths.get(first);
                if (!TextUtils.isEmpty(path) && !grouped.contains(path)) {
                    AppRegistry group = new AppRegistry();
                    group.items.add(itemsByPath.get(path));
                    grouped.add(path);
                    ImageFeature feature = features.get(path);
                    for (int second = first + 1; second < paths.size(); second++) {
                        String otherPath = paths.get(second);
                        if (!TextUtils.isEmpty(otherPath) && !grouped.contains(otherPath)) {
                            ImageFeature otherFeature = features.get(otherPath);
                            // Same dimensions and closely correlated histograms count as similar.
                            if (feature.width == otherFeature.width
                                    && feature.height == otherFeature.height) {
                                int[] histogram = feature.histogram;
                                int[] otherHistogram = otherFeature.histogram;
                                if (histogram != null && otherHistogram != null
                                        && histogram.length == otherHistogram.length
                                        && new Correlation(histogram, otherHistogram).correlation >= 0.99d) {
                                    group.items.add(itemsByPath.get(otherPath));
                                }
                            }
                        }
                    }
                    // A seed with no match is dropped rather than kept as a one-image group.
                    if (group.items.size() > 1) {
                        groups.add(group);
                    }
                }
            }
            // Groups sharing an image are merged into the group seen first.
            ArrayList<AppRegistry> merged = new ArrayList<>();
            HashMap<String, AppRegistry> groupByPath = new HashMap<>();
            if (groups.size() > 0) {
                // Example: groups {a,b} and {b,c}. Here b already maps to the first group, so c is
                // appended to it and c is remapped, leaving one group {a,b,c} in merged.
                for (int index = 0; index < groups.size(); index++) {
                    AppRegistry group = groups.get(index);
                    Iterator<ImageItem> itemIterator = group.items.iterator();
                    AppRegistry existing = null;
                    boolean found = false;
                    // Only the first image found in an earlier group decides the target; the
                    // lookup stops there.
                    while (itemIterator.hasNext()) {
                        existing = groupByPath.get(itemIterator.next().filePath);
                        if (existing != null) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        if (existing != null) {
                            for (ImageItem imageItem : group.items) {
                                boolean contained = false;
                                for (ImageItem existingItem : existing.items) {
                                    // Comparing by file path keeps an image already in the target
                                    // group from being added twice.
                                    if (imageItem.filePath.equals(existingItem.filePath)) {
                                        contained = true;
                                        break;
                                    }
                                }
                                if (!contained) {
                                    existing.items.add(imageItem);
                                }
                            }
                            for (ImageItem imageItem : group.items) {
                                groupByPath.put(imageItem.filePath, existing);
                            }
                        }
                    } else {
                        merged.add(group);
                        for (ImageItem imageItem : group.items) {
                            groupByPath.put(imageItem.filePath, group);
                        }
                    }
                }
            }
            // Files are re-read from disk so that sizes and dates reflect their current state; a
            // missing file keeps the values from the scan.
            if (merged.size() > 0) {
                for (AppRegistry group : merged) {
                    for (ImageItem imageItem : group.items) {
                        File file = new File(imageItem.filePath);
                        if (file.exists()) {
                            imageItem.size = file.length();
                            imageItem.dateAdded = file.lastModified();
                        }
                    }
                }
            }
            // From here on, groups holds only the merged groups that the tree is built from.
            groups = merged;
        }
        if (!groups.isEmpty()) {
            ScanItem root = new ScanItem();
            root.children = new ArrayList<>();
            root.title = "str_res_alis_similar_image";
            root.category = 34;
            root.leaf = false;
            root.size = 0;
            root.selected = false;
            root.expanded = false;
            for (AppRegistry group : groups) {
                ScanItem groupItem = new ScanItem();
                groupItem.selected = false;
                groupItem.expanded = false;
                groupItem.category = 37;
                groupItem.size = 0;
                root.leaf = false;
                groupItem.children = new ArrayList<>();
                // Each image becomes a leaf. A group's size is the sum of its leaves, and the
                // root's size is the sum of its group sizes.
                for (ImageItem imageItem : group.items) {
                    ScanItem child = new ScanItem();
                    child.selected = false;
                    child.expanded = false;
                    child.path = imageItem.filePath;
                    child.leaf = true;
                    long size = imageItem.size;
                    child.size = size;
                    child.category = 35;
                    child.lastModified = imageItem.dateAdded;
                    groupItem.size += size;
                    groupItem.children.add(child);
                }
                if (!groupItem.children.isEmpty()) {
                    ArrayList<ScanItem> children = groupItem.children;
                    if (children != null && !children.isEmpty()) {
                        // The group takes the earliest modification time of its images.
                        long earliest = 0;
                        for (ScanItem child : children) {
                            if (earliest == 0) {
                                earliest = child.lastModified;
                                continue;
                            }
                            if (earliest > child.lastModified) {
                                earliest = child.lastModified;
                            }
                        }
                        groupItem.lastModified = earliest;
                    }
                    // The group is titled with its earliest time, formatted by DateUtils.
                    groupItem.title = DateUtils.DateFormatter.INSTANCE.format(groupItem.lastModified);
                    root.size += groupItem.size;
                    root.children.add(groupItem);
                }
            }
            // Groups are ordered oldest first, since the feature map gives the paths no stable
            // order.
            sortByModified(root.children);
            return root;
        }
        return null;
    }
}
