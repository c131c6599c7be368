/*
 * Builds a deep copy of a list of junk groups so the copy can be changed without touching the
 * source lists. convertGroups copies each group's fields, then hands every item to copyItem.
 * copyItem copies the item's fields and calls itself on each child, so the whole item tree is
 * rebuilt with new group, item and list objects.
 */
package app.storage2;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import java.util.ArrayList;

/**
 * 扫描项数据转换器
 * 
 * 此类负责深度复制扫描分组及其扫描项，主要功能包括：
 * 1. 分组数据结构复制
 * 2. 深度复制扫描项数据
 * 3. 保持层次结构
 */
public final class ScanMapper {
    
    public static final Converter INSTANCE = new Converter();

    /**
     * 数据转换器单例类
     */
    public static final class Converter {

        /**
         * 复制分组数据
         * 
         * @param input 输入的分组列表
         * @return 复制后的分组列表，如果输入为null则返回null
         */
        public final ArrayList<JunkGroup> convertGroups(ArrayList<JunkGroup> input) {
            // Null in gives null out, while an empty list gives an empty one.
            if (input == null) return null;

            ArrayList<JunkGroup> groups = new ArrayList();

            for (JunkGroup oldGroup : input) {
                JunkGroup newGroup = new JunkGroup();
                ArrayList<ScanItem> children;

                // 复制基本属性
                newGroup.setName(oldGroup.getTitle());
                newGroup.setTitle(oldGroup.getTitle());
                newGroup.setKey(oldGroup.getKey());
                newGroup.setIcon(oldGroup.getIcon());
                newGroup.setSize(oldGroup.getSize());
                newGroup.setCount(oldGroup.getCount());
                newGroup.setTotalSize(oldGroup.getTotalSize());
                newGroup.setTime(oldGroup.getTime());
                newGroup.setViewType(oldGroup.getViewType());
                // A fresh list per group, so adding to or removing from the copy's items leaves
                // the source group's list as it was.
                children = new ArrayList();

                // 深度复制子项目
                Iterable<ScanItem> oldChildren = oldGroup.getItems();
                // A group with no item list gets an empty list rather than null, so readers of the
                // copy need no null check.
                if (oldChildren != null) {
                    for (ScanItem oldItem : oldChildren) {
                        // Each item goes through copyItem, so nested children are copied as well,
                        // at any depth.
                        children.add(ScanMapper.INSTANCE.copyItem(oldItem));
                    }
                }
                newGroup.setItems(children);

                groups.add(newGroup);
            }

            return groups;
        }

        /**
         * 复制扫描项数据
         * 深度复制扫描项的所有属性，包括子项目
         * 
         * @param oldItem 要复制的扫描项
         * @return 复制后的扫描项对象
         */
        public final ScanItem copyItem(ScanItem oldItem) {
            ScanItem newItem = new ScanItem();

            // 复制基本属性
            newItem.setFileName(oldItem.getFileName());
            newItem.setFilePath(oldItem.getFilePath());
            newItem.setSize(oldItem.getSize());
            newItem.setTimestamp(oldItem.getLastModified());
            newItem.setMimeType(oldItem.getMimeType());
            newItem.setSelected(oldItem.isSelected());
            newItem.setDescription(oldItem.getDescription());
            newItem.setLabel(oldItem.getLabel());
            newItem.setExpanded(oldItem.isExpanded());
            newItem.setCategory(oldItem.getType());
            newItem.setPriority(oldItem.getPriority());
            newItem.setExtra(oldItem.getExtra());
            newItem.setCount(oldItem.getCount());
            newItem.setRank(oldItem.getRank());
            newItem.setHidden(oldItem.isHidden());
            newItem.setDuration(oldItem.getDuration());
            newItem.setUri(oldItem.getUri());

            // 深度复制子项目列表
            if (oldItem.getChildren() != null) {
                // Unlike groups, a null child list stays null on the copy, since this branch is
                // then skipped and setChildren is never called.
                ArrayList<ScanItem> childList = new ArrayList();
                for (ScanItem child : oldItem.getChildren()) {
                    // Recursion depth equals the tree depth, so each level of nesting adds one
                    // stack frame.
                    childList.add(ScanMapper.INSTANCE.copyItem(child));
                }
                newItem.setChildren(childList);
            }
            newItem.setTotal(oldItem.getTotal());
            newItem.setStatus(oldItem.getStatus());
            newItem.setKey(oldItem.getKey());
            newItem.setAction(oldItem.getAction());
            newItem.setOwner(oldItem.getOwner());
            newItem.setGroup(oldItem.getGroup());
            newItem.setFlags(oldItem.getFlags());
            newItem.setWeight(oldItem.getWeight());
            newItem.setScore(oldItem.getScore());
            newItem.setLevel(oldItem.getLevel());
            newItem.setOrder(oldItem.getOrder());
            newItem.setHint(oldItem.getHint());
            newItem.setToken(oldItem.getToken());
            newItem.setVersion(oldItem.getVersion());
            newItem.setParent(oldItem.getParent());
            newItem.setRoot(oldItem.getRoot());
            // The copy takes the source's id, so a source and its copy share one id, whatever id
            // the constructor gave.
            newItem.setId(oldItem.getId());
            newItem.setTag(oldItem.getTag());
            newItem.setMeta(oldItem.getMeta());
            newItem.setNote(oldItem.getNote());
            newItem.setState(oldItem.getState());
            newItem.setMode(oldItem.getMode());
            newItem.setSpan(oldItem.getSpan());
            newItem.setIndex(oldItem.getIndex());

            return newItem;
        }
    }
}
