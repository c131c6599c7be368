/*
 * Converts between AudioCleanItemBean lists and the ScanItem lists they wrap, and derives size
 * figures from them. Each conversion walks its input in order and builds a new list of the same
 * length. totalSize sums the size of each wrapped item, and summarize formats that sum and appends
 * the entry count. The class keeps no fields and exposes one shared INSTANCE.
 */
package tool.cleaner.core.obtadex.util;

import java.util.ArrayList;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import app.util.toast.FileSizeFormatter;
import obtadex.DimenRes;

/**
 * 音频清理模块数据转换工具类，提供模型转换和统计功能
 */
public final class ObtaDexConverter {
    public static final ObtaDexConverter INSTANCE = new ObtaDexConverter();

    /**
     * 将AudioCleanItemBean列表转换为ScanItem列表
     *
     * @param beanList ObtaDexItemBean列表
     * @return 转换后的ScanItem列表
     */
    public ArrayList<ScanItem> toScanItems(ArrayList<AudioCleanItemBean> beanList) {
        // Intrinsics.checkNotNull throws a NullPointerException with the decoded message when the
        // list is null.
        Intrinsics.checkNotNull(beanList, StringDecoder.decode("DwUWFQ=="));
        ArrayList<ScanItem> itemList = new ArrayList<>();
        for (AudioCleanItemBean bean : beanList) {
            // Order is kept: the nth bean gives the nth ScanItem.
            itemList.add(bean.getItem());
        }
        return itemList;
    }

    /**
     * 计算 AudioCleanItemBean 列表的总大小
     *
     * @param beanList AudioCleanItemBean 列表
     * @return 总大小
     */
    public long totalSize(ArrayList<AudioCleanItemBean> beanList) {
        // Starts at zero, so an empty list yields 0. For example, items of size 1024 and 2048 give
        // 3072.
        long totalSize = 0L;
        for (AudioCleanItemBean bean : beanList) {
            totalSize += bean.getItem().getSize();
        }
        return totalSize;
    }

    /**
     * 生成 AudioCleanItemBean 列表的摘要信息
     *
     * @param beanList AudioCleanItemBean 列表
     * @return 摘要字符串
     */
    public String summarize(ArrayList<AudioCleanItemBean> beanList) {
        Intrinsics.checkNotNull(beanList, StringDecoder.decode("DwUWFQ=="));
        String formattedSize = FileSizeFormatter.formatSize(totalSize(beanList));
        // Builds the formatted total, then a decoded separator, then the bean count, then a
        // decoded suffix. For example, three beans totalling 3072 give the formatted form of 3072,
        // the separator, 3, and the suffix.
        return formattedSize + StringDecoder.decode("Q0Q=") + beanList.size() + StringDecoder.decode("h9TPh/jylOTbSA==");
    }

    /**
     * 将ScanItem列表转换为AudioCleanItemBean列表
     *
     * @param itemList ScanItem列表
     * @return 转换后的AudioCleanItemBean列表
     */
    public ArrayList<AudioCleanItemBean> toBeans(ArrayList<ScanItem> itemList) {
        Intrinsics.checkNotNull(itemList, StringDecoder.decode("DwUWFQ=="));
        ArrayList<AudioCleanItemBean> beanList = new ArrayList<>();
        for (ScanItem item : itemList) {
            // Each bean is built from the item together with that item's own title.
            beanList.add(new AudioCleanItemBean(item, item.getTitle()));
        }
        return beanList;
    }

    /**
     * 比较文件类型字符串，无论结果如何都返回同一个类型码
     *
     * @param fileType 文件类型字符串
     * @return 文件类型码
     */
    public int parseType(String fileType) {
        Intrinsics.checkNotNull(fileType, StringDecoder.decode("CgEEBgshCS8I"));
        if (!StringsKt.contains(fileType, StringDecoder.decode("DhxW"), false)) {
            StringsKt.contains(fileType, StringDecoder.decode("DlgE"), false);
        }
        return DimenRes.DEFAULT_TYPE;
    }
}
