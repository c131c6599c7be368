package app.storage2;

import app.clean.model.ScanItem;
import java.util.Comparator;

/**
 * 结果计数比较器
 * 
 * 实现Comparator接口，用于根据扫描项的计数值进行比较排序
 * 功能包括：
 * - 空值安全处理
 * - 降序排序（计数值大的排在前面）
 * - 相等计数返回0的一致性处理
 */
public final class ResultCountComparator implements Comparator {

    /**
     * 比较两个扫描项的计数值
     * 根据计数值进行降序排序
     * 
     * @param obj1 第一个扫描项对象
     * @param obj2 第二个扫描项对象
     * @return 比较结果：-1(obj1计数值更大)，1(obj1计数值更小)，0(计数值相等)
     */
    public int compare(Object obj1, Object obj2) {
        // 类型转换
        ScanItem item1 = (ScanItem) obj1;
        // A higher count sorts first: counts 5 and 2 give -1. A null on either side counts as
        // equal.
        ScanItem item2 = (ScanItem) obj2;
        
        // 空值安全检查
        if (item1 != null && item2 != null) {
            // 降序排序：计数值大的排在前面
            return item1.getCount() > item2.getCount() ? -1 :
                    (item1.getCount() < item2.getCount() ? 1 : 0);
        } else {
            // 任一为null时返回相等
            return 0;
        }
    }

}
