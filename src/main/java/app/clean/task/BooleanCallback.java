package app.clean.task;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.request.ScanRequest;
import app.codec3.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import sdk.clean.api.ScanType;

import java.util.ArrayList;

/**
 * 计算不同类型清理操作所能释放的存储空间大小
 */
public final class BooleanCallback {

    /**
     * 计算清理操作所能释放的磁盘空间
     * <p>根据扫描类型的序号，采用不同的大小计算策略
     *
     * @param $this$calculateSize 扫描结果
     * @param type 垃圾清理扫描类型
     * @return 可释放的总字节数
     */
    public static final long calculateSize(ScanRequest $this$calculateSize, ScanType type) {
        Intrinsics.checkNotNullParameter($this$calculateSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        // 按枚举序号分支
        switch (type.ordinal()) {
            case 3:
                Iterable data = $this$calculateSize.provide().getData();
                long size = 0L;
                ArrayList listOfData = null;
                if (data != null) {
                    listOfData = new ArrayList();
                    for (Object next : data) {
                        JunkGroup group = (JunkGroup) next;
                        if (!Intrinsics.areEqual(group.getKey(), StringDecoder.decode("")) &&
                            !Intrinsics.areEqual(group.getKey(),
                                StringDecoder.decode(""))) {
                            listOfData.add(next);
                        }
                    }
                }

                if (listOfData != null) {
                    for (Object data2 : listOfData) {
                        size += ((JunkGroup) data2).getTotalSize();
                    }
                }
                return size;
            case 8:
                Iterable groups = $this$calculateSize.provide().getData();
                JunkGroup object = null;
                if (groups != null) {
                    for (Object element$iv : groups) {
                        JunkGroup group2 = (JunkGroup) element$iv;
                        if (group2.getGroupType() == 1036) {
                            object = group2;
                            break;
                        }
                    }
                }
                return object != null ? object.getTotalSize() : 0L;
            case 13:
                Iterable groups2 = $this$calculateSize.provide().getData();
                if (groups2 == null) {
                    return 0L;
                }
                long size2 = 0L;
                for (Object element2$iv : groups2) {
                    JunkGroup group3 = (JunkGroup) element2$iv;
                    Iterable items = group3.getItems();
                    long size3 = 0L;
                    if (items != null) {
                        for (ScanItem item : (Iterable<ScanItem>) items) {
                            size3 += item.getSize();
                        }
                    }
                    size2 += size3;
                }
                return size2;
            default:
                return $this$calculateSize.provide().getSize();
        }
    }
}
