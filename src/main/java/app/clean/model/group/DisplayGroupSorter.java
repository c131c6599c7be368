/*
 * Rearranges a flat list of junk groups into a display tree, using a GroupConfig snapshot taken at
 * construction. A group whose type is a key of the type map is wrapped as one ScanItem inside a
 * parent group of the mapped type; that parent is created on demand and titled from JunkStrings.
 * Unmapped first-level groups stand as parents themselves. Created parents go back through the
 * same pass so they can nest further. The result holds only first-level groups, in the configured
 * order, and groups of neither kind are dropped.
 */
package app.clean.model.group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import app.bigfile.BigFileGrouper;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.clean.strings.JunkStrings;

public final class DisplayGroupSorter implements GroupSorter {
    public final boolean skipGrouping;
    public final ArrayList<Integer> firstLevelDisplayType;
    public final TreeMap<Integer, Integer> displayTypeMap;
    public final boolean bigFileGrouping;

    /**
     * The list and map are copied, and both flags are read once, so later edits to the GroupConfig
     * do not change a sorter already built.
     */
    public DisplayGroupSorter(GroupConfig dataWrapperConfig) {
        Intrinsics.checkNotNullParameter(dataWrapperConfig, "dataWrapperConfig");
        this.skipGrouping = dataWrapperConfig.isSkipGrouping();
        this.firstLevelDisplayType = new ArrayList<Integer>(dataWrapperConfig.getFirstLevelDisplayType());
        this.displayTypeMap = new TreeMap<Integer, Integer>(dataWrapperConfig.getDisplayTypeMap());
        this.bigFileGrouping = dataWrapperConfig.isBigFileGrouping();
    }

    @Override
    public ArrayList<JunkGroup> sort(ArrayList<JunkGroup> list) {
        // With skipGrouping set, the input comes back as the same list instance, or a new empty
        // list for null, and BigFileGrouper is not called.
        if (this.skipGrouping) {
            return list != null ? list : new ArrayList<JunkGroup>();
        } else {
            // BigFileGrouper works on the input list before the rearranging below, and it is
            // called even when list is null.
            if (this.bigFileGrouping) {
                BigFileGrouper.INSTANCE.group(list);
            }

            BigFileGrouper.Grouper grouper = BigFileGrouper.INSTANCE;
            ArrayList<Integer> firstLevelTypes = this.firstLevelDisplayType;
            TreeMap<Integer, Integer> typeMap = this.displayTypeMap;

            Intrinsics.checkNotNullParameter(firstLevelTypes, "firstLevelDisplayType");
            Intrinsics.checkNotNullParameter(typeMap, "displayTypeMap");

            ArrayList<JunkGroup> result = new ArrayList<JunkGroup>();
            if (list != null) {
                // parentGroupMap holds, for each group type, the group that nested items of that
                // type go into and that may be returned. workList is the current round; nextLoop
                // collects the parents created during that round.
                HashMap<Integer, JunkGroup> parentGroupMap = new HashMap<>();
                ArrayList<JunkGroup> workList = new ArrayList<>(list);
                ArrayList<JunkGroup> nextLoop = new ArrayList<>();

                // First-level groups that are not mapped are registered first, so a child listed
                // before them is nested into the original group.
                for (JunkGroup firstGroup : list) {
                    if (firstLevelTypes.contains(firstGroup.getGroupType()) && !typeMap.containsKey(firstGroup.getGroupType())) {
                        parentGroupMap.put(firstGroup.getGroupType(), firstGroup);
                    }
                }

                // Newly created parent groups are processed again so they can be nested further.
                while(!workList.isEmpty()) {
                    Iterator<JunkGroup> groupIterator = workList.iterator();

                    while(groupIterator.hasNext()) {
                        JunkGroup originGroup = groupIterator.next();
                        // A group whose type is neither first-level nor mapped is passed over
                        // here, so it never reaches the result.
                        if (firstLevelTypes.contains(originGroup.getGroupType()) || typeMap.containsKey(originGroup.getGroupType())) {

                            if (typeMap.containsKey(originGroup.getGroupType())) {

                                JunkGroup parentGroup;
                                int parentType = ((Number)typeMap.get(originGroup.getGroupType())).intValue();
                                parentGroup = parentGroupMap.get(parentType);

                                // Each parent type is created at most once, because it is stored
                                // in parentGroupMap right away, and later groups mapped to that
                                // type join it. Its title and key both come from getResName, so an
                                // unknown type gets "undefined".
                                if (parentGroup == null) {
                                    parentGroup = new JunkGroup();
                                    parentGroup.setGroupType(parentType);
                                    parentGroup.setItems(new ArrayList<ScanItem>());
                                    parentGroup.setTotalSize(0L);
                                    parentGroup.setCleanableSize(0L);
                                    parentGroup.setTitle(JunkStrings.INSTANCE.getResName(parentGroup.getGroupType()));
                                    parentGroup.setKey(JunkStrings.INSTANCE.getResName(parentGroup.getGroupType()));
                                    parentGroupMap.put(parentType, parentGroup);
                                    nextLoop.add(parentGroup);
                                }

                                Intrinsics.checkNotNullExpressionValue(originGroup, "originGroup");
                                Intrinsics.checkNotNullParameter(parentGroup, "parentGroup");
                                Intrinsics.checkNotNullParameter(originGroup, "subGroup");
                                // A first-level input group acting as parent may have null items,
                                // so a list is made before the wrapper is added.
                                if (parentGroup.getItems() == null) {
                                    parentGroup.setItems(new ArrayList<ScanItem>());
                                }

                                Intrinsics.checkNotNullParameter(originGroup, "group");
                                // The whole origin group becomes one ScanItem in the parent. Its
                                // children are the group's items, added by reference, and its size
                                // fields copy the group's totals.
                                ScanItem scanItem = new ScanItem();
                                ArrayList<ScanItem> subItems = new ArrayList<ScanItem>();
                                scanItem.setChildren(subItems);

                                // Uses the first code for the group type, or 1000 when getTypesForGroup
                                // returns null or an empty array.
                                int[] codes = ScanItem.Companion.getTypesForGroup(originGroup.getGroupType());
                                int typeCode = 1000;
                                if (codes != null) {
                                    boolean noCodes = true;
                                    if (codes.length != 0) {
                                        noCodes = false;
                                    }
                                    if (!noCodes) {
                                        typeCode = codes[0];
                                    }
                                }
                                scanItem.setType(typeCode);

                                // The wrapper is selected only when isAllSelected holds, and that
                                // is false for a group with no items or nothing cleanable.
                                boolean selected = originGroup.isAllSelected();
                                scanItem.setSelected(selected);

                                int groupType = originGroup.getGroupType();
                                scanItem.setType(typeCode);

                                long totalSize = originGroup.getTotalSize();
                                scanItem.setSize(totalSize);

                                String title = originGroup.getTitle();
                                scanItem.setTitle(title);

                                String key = originGroup.getKey();
                                scanItem.setDataKey(key);

                                long cleanableSize = originGroup.getCleanableSize();
                                scanItem.setSizeTotal(cleanableSize);

                                String summary = originGroup.getSummary();
                                scanItem.setSummary(summary);

                                ArrayList<ScanItem> originItems = originGroup.getItems();
                                if (originItems != null) {
                                    subItems = scanItem.getChildren();
                                    Intrinsics.checkNotNull(subItems);
                                    subItems.addAll(originItems);
                                }

                                ArrayList<ScanItem> parentItems = parentGroup.getItems();
                                Intrinsics.checkNotNull(parentItems);
                                parentItems.add(scanItem);
                                // The parent's totals grow by each wrapper's getSize and
                                // getSizeTotal. Example: wrappers of sizes 300 and 100 take a new
                                // parent's totalSize from 0 to 400.
                                long newSize = parentGroup.getTotalSize() + scanItem.getSize();
                                parentGroup.setTotalSize(newSize);
                                newSize = parentGroup.getCleanableSize() + scanItem.getSizeTotal();
                                parentGroup.setCleanableSize(newSize);
                            } else {
                                // An unmapped first-level group registers itself as the parent for
                                // its type and replaces whatever was stored for that type.
                                Integer groupType = originGroup.getGroupType();
                                Intrinsics.checkNotNullExpressionValue(originGroup, "originGroup");
                                parentGroupMap.put(groupType, originGroup);
                            }
                        }
                    }

                    // The next round sees only the parents just created, so a parent whose own
                    // type is mapped gets nested one level higher. The loop ends after a round
                    // that creates no parent, which must happen because each type is created at
                    // most once.
                    workList.clear();
                    workList.addAll(nextLoop);
                    nextLoop.clear();
                }

                // Output follows firstLevelDisplayType order, and listed types with no group are
                // skipped. Example: first-level [9, 1], with input types 1, 5 and 6 where 5 and 6
                // map to 9, gives [new group 9 holding two wrappers, input group 1].
                Iterator<Integer> typeIterator = firstLevelTypes.iterator();

                JunkGroup group;
                while(typeIterator.hasNext()) {
                    Integer type = typeIterator.next();
                    if (parentGroupMap.containsKey(type)) {
                        group = parentGroupMap.get(type);
                        Intrinsics.checkNotNull(group);
                        result.add(group);
                    }
                }
            }

            return result;
        }
    }
}
