/*
 * Sorts scan results in place at their deepest level only, with a comparator the caller supplies.
 * The first item alone decides the shape: if it has children, every item's children are sorted
 * recursively and the outer list keeps its order; otherwise the list itself is sorted.
 */
package app.storage2;

import app.clean.model.ScanItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;

/**
 * 结果排序器工具类
 * 
 * 此类负责扫描结果的排序处理，支持层次化数据结构的递归排序：
 * 1. 根据首项是否含子项判断层次结构
 * 2. 递归排序子项
 * 3. 由调用方提供比较器
 */
public final class ResultSorter {
    
    public static final RecursiveSorter INSTANCE = new RecursiveSorter();

    /**
     * 递归排序器
     * 支持层次化数据结构的自动排序
     */
    public static final class RecursiveSorter {

        /**
         * 递归排序扫描结果
         * 自动检测是否为层次化结构，如果是则递归排序子项
         * 
         * @param items 要排序的扫描项列表
         * @param comparator 排序比较器
         */
        public final void sort(ArrayList<ScanItem> items, Comparator<ScanItem> comparator) {
            if (items != null && !items.isEmpty()) {
                // A list whose first item has no children is sorted as flat, even if later items
                // have some.
                Collection subItems = ((ScanItem)items.get(0)).getChildren();
                
                // 检查是否为层次化结构
                if (subItems != null && !subItems.isEmpty()) {
                    // 递归排序子项
                    for (ScanItem item : items) {
                        ResultSorter.INSTANCE.sort(item.getChildren(), comparator);
                    }
                } else {
                    // 排序当前层级
                    CollectionsKt.sortWith(items, comparator);
                }
            }

        }
    }
}
