package app.obtadex.res.popup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.obtadex.res.ResIdsDimen;
import app.codec3.StringDecoder;
import model.CheckedItem;
import app.util.toast.FileSizeFormatter;

/**
 * 文件列表工具类
 */
public final class ItemListHelper {

    public static final ItemListHelper INSTANCE = new ItemListHelper();

    /**
     * 转换为原始扫描项列表
     */
    public final ArrayList<ScanItem> toScanItems(ArrayList<CheckedItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        ArrayList<ScanItem> scanItems = new ArrayList<>();
        Iterator<CheckedItem> it = items.iterator();
        while (it.hasNext()) {
            CheckedItem next = it.next();
            scanItems.add(next.getItem());
        }
        return scanItems;
    }

    /**
     * 总大小
     */
    public final long totalSize(ArrayList<CheckedItem> items) {
        long total = 0;
        Iterator<CheckedItem> it = items.iterator();
        while (it.hasNext()) {
            total += it.next().getItem().getSize();
        }
        return total;
    }

    /**
     * 描述文件列表
     */
    public final String describe(ArrayList<CheckedItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        return FileSizeFormatter.formatSize(totalSize(items)) + StringDecoder.decode("")
                + items.size() + StringDecoder.decode("");
    }

    /**
     * 转换为选中项
     */
    public final ArrayList<CheckedItem> toCheckedItems(ArrayList<ScanItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        ArrayList<CheckedItem> arrayList = new ArrayList<>();
        Iterator<ScanItem> it = items.iterator();
        while (it.hasNext()) {
            ScanItem next = it.next();
            arrayList.add(new CheckedItem(next, next.isSelected()));
        }
        return arrayList;
    }

    /**
     * 文件扩展名转对应类型
     */
    public final int fileType(String ext) {
        Intrinsics.checkNotNullParameter(ext, StringDecoder.decode(""));
        switch (ext.hashCode()) {
            case 1827:
                if (!ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.DEFAULT;
                }
                break;
            case 114597:
                if (!ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.DEFAULT;
                }
                break;
            case 120609:
                if (!ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.DEFAULT;
                }
                break;
            case 99640:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId1;
                }
                return ResIdsDimen.DEFAULT;
            case 110834:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId2;
                }
                return ResIdsDimen.DEFAULT;
            case 111220:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId3;
                }
                return ResIdsDimen.DEFAULT;
            case 115312:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId4;
                }
                return ResIdsDimen.DEFAULT;
            case 118783:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId5;
                }
                return ResIdsDimen.DEFAULT;
            case 3088960:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId1;
                }
                return ResIdsDimen.DEFAULT;
            case 3447940:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId3;
                }
                return ResIdsDimen.DEFAULT;
            case 3682393:
                if (ext.equals(StringDecoder.decode(""))) {
                    return ResIdsDimen.dimenResId5;
                }
                return ResIdsDimen.DEFAULT;
            default:
                return ResIdsDimen.DEFAULT;
        }
        return ResIdsDimen.OTHER;
    }
}
