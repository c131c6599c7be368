package app.cache;

import java.io.File;
import java.util.ArrayList;

import app.image3.ImageUtil;
import app.storage2.ScanItem;
import photo.cache.CacheGrouper;

/**
 * The dim-photo strategy of app.scan3.ImageScanner (result 135): images that are mostly very dark or mostly very
 * bright (ImageUtil.isLowContrast) under one root, newest last, like the other groupers of photo.cache.
 */
public final class DimCache extends CacheGrouper {
    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public ScanItem group(ArrayList<ScanItem> items) {
        this.cancelled = false;
        ArrayList<ScanItem> dim = new ArrayList<>();
        long size = 0;
        for (ScanItem item : items) {
            if (this.cancelled) {
                break;
            }
            if (!hasImageExtension(item.path) || !new File(item.path).isFile()) {
                continue;
            }
            if (ImageUtil.isLowContrast(item.path)) {
                ScanItem child = new ScanItem();
                child.path = item.path;
                child.size = item.size;
                child.lastModified = item.lastModified;
                child.category = 36;
                dim.add(child);
                size += item.size;
            }
        }
        if (dim.isEmpty()) {
            return null;
        }
        sortByModified(dim);
        ScanItem root = new ScanItem();
        root.title = "str_res_alis_dim_image";
        root.category = 49;
        root.size = size;
        root.children = dim;
        return root;
    }
}
