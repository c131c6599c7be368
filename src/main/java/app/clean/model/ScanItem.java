/*
 * Holds one node of a scan-result tree and turns raw app.storage2.ScanItem records into such
 * nodes. Companion.toItem first drops records whose key PathFilter excludes or ignores, then
 * copies the common fields. It picks an icon code, labels, sizes and children by the record's
 * category, calling itself again for every child record. After the switch, the icon code is looked
 * up in the lazily built typeToGroup map, which is inverted from the TYPES_xxxx tables, and the
 * group id becomes the priority. Selection is then derived from sizeTotal against sortKey, and
 * children are sorted by sortKey, largest first.
 */
package app.clean.model;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.clean.ScanEngine;
import sdk.clean.api.FileType;
import app.clean2.PackageSizeHelper;
import app.clean2.PathHelpers;

import sdk.filter.PathFilter;
import app.scan.util.ScanTaskUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * 自动转化扫描结果，用于存储item
 */
public final class ScanItem implements Comparator<ScanItem>, Cloneable {
   // Maps a type code to its group id (1001..1038), built lazily from the TYPES_xxxx tables.
   public static SparseIntArray typeToGroup;
   public static final Companion Companion = new Companion(null);
   /**
    * Each table holds the type codes of the group id in its name. getTypesForGroup picks a table
    * by that id, and getGroupForType inverts all tables into typeToGroup. Declaration order does
    * not matter here, because the map is built by ascending group id.
    */
   public static final int[] TYPES_1001 = {102};
   public static final int[] TYPES_1002 = {107};
   public static final int[] TYPES_1004 = {106};
   public static final int[] TYPES_1006 = {105};
   public static final int[] TYPES_1005 = {104};
   public static final int[] TYPES_1003 = {101};
   public static final int[] TYPES_1023 = {124};
   public static final int[] TYPES_1007 = {108};
   public static final int[] TYPES_1008 = {111};
   public static final int[] TYPES_1009 = {112};
   public static final int[] TYPES_1010 = {113};
   public static final int[] TYPES_1011 = {115};
   public static final int[] TYPES_1012 = {116};
   public static final int[] TYPES_1013 = {117};
   public static final int[] TYPES_1016 = {120};
   public static final int[] TYPES_1017 = {121};
   public static final int[] TYPES_1014 = {118};
   public static final int[] TYPES_1015 = {119};
   public static final int[] TYPES_1018 = {122};
   public static final int[] TYPES_1019 = {127};
   public static final int[] TYPES_1020 = {123};
   public static final int[] TYPES_1024 = {110};
   public static final int[] TYPES_1025 = {125};
   public static final int[] TYPES_1026 = {103};
   /**
    * Code 104 is also in TYPES_1005. When typeToGroup is built, the later group id overwrites the
    * earlier one, so 104 maps to 1027, not 1005.
    */
   public static final int[] TYPES_1027 = {104};
   public static final int[] TYPES_1028 = {126};
   public static final int[] TYPES_1021 = {109};
   public static final int[] TYPES_1030 = {128};
   public static final int[] TYPES_1031 = {129};
   public static final int[] TYPES_1032 = {130};
   public static final int[] TYPES_1033 = {131};
   public static final int[] TYPES_1034 = {132};
   public static final int[] TYPES_1038 = {136};
   public static final int[] TYPES_1035 = {133};
   public static final int[] TYPES_1036 = {134};
   public static final int[] TYPES_1037 = {135};

   /**
    * -1 means no category branch of toItem set an icon code, and toItem returns null for such an
    * item. Any other value is also the key that getGroupForType maps to the item's priority.
    */
   public int iconRes = -1;
   public String name;
   /**
    * In toItem categories 2 and 48 this decides whether the source tags land in pathSet (visible)
    * or keySet (not visible).
    */
   public boolean isVisible;
   /**
    * Starts true. The file-level categories in toItem set it false, while categories 2, 14, 44 and
    * 48 set it true.
    */
   public boolean isSafe = true;
   public int type;
   public boolean expanded;
   /**
    * setSelected(true) also sets this, and hasSelection treats a true value as a selection.
    */
   public boolean expandable;
   public boolean locked;
   public boolean pinned;
   public boolean isSelected;
   /**
    * For children of category 33 this points to the outer item, not to the album or "other"
    * grouping node that holds them in its list.
    */
   public ScanItem parent;
   /**
    * Stays null until a category that builds children fills it. toItem sorts it by sortKey,
    * largest first, before returning.
    */
   public ArrayList<ScanItem> children;
   /**
    * Copied from the record's rank. A value above 2 with no source description gives the
    * recycle-bin advice key as the description.
    */
   public int depth;
   public String path;
   /**
    * -1 marks "not set" until a record's lastModified is copied in.
    */
   public long lastModified = -1L;
   /**
    * The part of the size that counts as selected. For leaves it is the size when the record is
    * active and 0 otherwise; for some parents it is the sum of the children. hasSelection and the
    * final selection check in toItem read it.
    */
   public long sizeTotal;
   public long size;
   /**
    * Starts at 1000, the same value getGroupForType returns for an unmapped code. toItem
    * overwrites it with the group id of iconRes.
    */
   public int priority = 1000;
   public String subtitle;
   public JunkGroup group;
   public String summary;
   public FileType fileType = FileType.UN_KNOW;
   public String label = "";
   public String summaryKey;
   public String description;
   /**
    * Holds the source record's priority. Categories 2 and 48 treat a value from 1 to 65534 as
    * expired.
    */
   public int level;
   public int mode;
   public long count;
   /**
    * -1 means no position has been assigned.
    */
   public int index = -1;
   /**
    * The setters below store the given set reference directly. The item shares the source record's
    * sets rather than holding a copy.
    */
   public Set<String> pathSet;
   public Set<app.storage2.ScanItem.FileEntry> flags;
   public Set<String> keySet;
   public boolean flagged;
   public String title;
   public String icon;
   public String tag = "";
   public String hint = "";
   /**
    * The value compare orders by. For leaves it is the record's size; for parent categories it is
    * a running sum over the children.
    */
   public long sortKey;
   public boolean recursive;
   public long bytes;
   /**
    * Read through getDisplayPath, which falls back to path when this is empty.
    */
   public String displayPath;
   public String labelKey;
   public String dataKey;

   public static final int[] getTypes1001() {
      return TYPES_1001;
   }

   public static final int[] getTypes1002() {
      return TYPES_1002;
   }

   public static final int[] getTypes1003() {
      return TYPES_1003;
   }

   public static final int[] getTypes1004() {
      return TYPES_1004;
   }

   public static final int[] getTypes1005() {
      return TYPES_1005;
   }

   public static final int[] getTypes1006() {
      return TYPES_1006;
   }

   public static final int[] getTypes1007() {
      return TYPES_1007;
   }

   public static final int[] getTypes1008() {
      return TYPES_1008;
   }

   public static final int[] getTypes1009() {
      return TYPES_1009;
   }

   public static final int[] getTypes1010() {
      return TYPES_1010;
   }

   public static final int[] getTypes1011() {
      return TYPES_1011;
   }

   public static final int[] getTypes1012() {
      return TYPES_1012;
   }

   public static final int[] getTypes1013() {
      return TYPES_1013;
   }

   public static final int[] getTypes1014() {
      return TYPES_1014;
   }

   public static final int[] getTypes1015() {
      return TYPES_1015;
   }

   public static final int[] getTypes1016() {
      return TYPES_1016;
   }

   public static final int[] getTypes1017() {
      return TYPES_1017;
   }

   public static final int[] getTypes1018() {
      return TYPES_1018;
   }

   public static final int[] getTypes1019() {
      return TYPES_1019;
   }

   public static final int[] getTypes1020() {
      return TYPES_1020;
   }

   public static final int[] getTypes1021() {
      return TYPES_1021;
   }

   public static final int[] getTypes1023() {
      return TYPES_1023;
   }

   public static final int[] getTypes1024() {
      return TYPES_1024;
   }

   public static final int[] getTypes1025() {
      return TYPES_1025;
   }

   public static final int[] getTypes1026() {
      return TYPES_1026;
   }

   public static final int[] getTypes1027() {
      return TYPES_1027;
   }

   public static final int[] getTypes1028() {
      return TYPES_1028;
   }

   public static final int[] getTypes1030() {
      return TYPES_1030;
   }

   public static final int[] getTypes1031() {
      return TYPES_1031;
   }

   public static final int[] getTypes1032() {
      return TYPES_1032;
   }

   public static final int[] getTypes1033() {
      return TYPES_1033;
   }

   public static final int[] getTypes1034() {
      return TYPES_1034;
   }

   public static final int[] getTypes1035() {
      return TYPES_1035;
   }

   public static final int[] getTypes1036() {
      return TYPES_1036;
   }

   public static final int[] getTypes1037() {
      return TYPES_1037;
   }

   public static final int[] getTypes1038() {
      return TYPES_1038;
   }

   public static final SparseIntArray getTypeToGroup() {
      return typeToGroup;
   }

   public static final void setTypeToGroup(SparseIntArray value) {
      typeToGroup = value;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Object.clone makes a shallow copy, so parent, children and the sets are shared between the
      // original and the copy. The class implements Cloneable, so this does not throw.
      return super.clone();
   }

   // Sorts by sortKey, largest first.
   @Override
   public int compare(ScanItem first, ScanItem second) {
      // A null on either side counts as equal. Otherwise the larger sortKey sorts first: keys 500
      // and 200 give -1, so the 500 item comes before the 200 item. The relational tests avoid the
      // overflow that subtracting two longs could cause.
      if (first != null && second != null) {
         long firstKey = first.sortKey;
         long secondKey = second.sortKey;
         if (firstKey == secondKey) {
            return 0;
         }
         if (firstKey > secondKey) {
            return -1;
         }
         return 1;
      }
      return 0;
   }

   // True when this item or any descendant has something selected.
   public final boolean hasSelection() {
      // expandable counts as a selection because setSelected(true) sets it and setSelected(false)
      // never clears it. An item once selected keeps reporting true until setExpandable(false) is
      // called.
      if (this.expandable) {
         return true;
      }
      // A positive sizeTotal means some of the item's size is counted, even if its own isSelected
      // flag is false.
      if (this.sizeTotal > 0L) {
         return true;
      }
      ArrayList<ScanItem> list = this.children;
      if (list != null && !list.isEmpty()) {
         // Depth-first recursion that stops at the first descendant reporting a selection. A null
         // or empty children list falls through to false.
         for (ScanItem child : this.children) {
            if (child.hasSelection()) {
               return true;
            }
         }
      }
      return false;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean value) {
      // Selecting marks the item expandable, which hasSelection then reads. Deselecting leaves
      // expandable as it was.
      if (value) {
         this.expandable = true;
      }

      this.isSelected = value;
   }

   public final ScanItem getParent() {
      return this.parent;
   }

   public final void setParent(ScanItem value) {
      this.parent = value;
   }

   public final ArrayList<ScanItem> getChildren() {
      return this.children;
   }

   public final void setChildren(ArrayList<ScanItem> value) {
      this.children = value;
   }

   public final int getDepth() {
      return this.depth;
   }

   public final void setDepth(int value) {
      this.depth = value;
   }

   public final String getPath() {
      return this.path;
   }

   public final void setPath(String value) {
      this.path = value;
   }

   public final long getLastModified() {
      return this.lastModified;
   }

   public final void setLastModified(long value) {
      this.lastModified = value;
   }

   public final long getSizeTotal() {
      return this.sizeTotal;
   }

   public final void setSizeTotal(long value) {
      this.sizeTotal = value;
   }

   public final long getSize() {
      return this.size;
   }

   public final void setSize(long value) {
      this.size = value;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final void setPriority(int value) {
      this.priority = value;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(String value) {
      this.subtitle = value;
   }

   public final JunkGroup getGroup() {
      return this.group;
   }

   public final void setGroup(JunkGroup value) {
      this.group = value;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final void setSummary(String value) {
      this.summary = value;
   }

   public final FileType getFileType() {
      return this.fileType;
   }

   public final void setFileType(FileType value) {
      this.fileType = value;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String value) {
      this.label = value;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final void setIcon(String value) {
      this.icon = value;
   }

   public final String getSummaryKey() {
      return this.summaryKey;
   }

   public final void setSummaryKey(String value) {
      this.summaryKey = value;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String value) {
      this.description = value;
   }

   public final int getLevel() {
      return this.level;
   }

   public final void setLevel(int value) {
      this.level = value;
   }

   public final int getMode() {
      return this.mode;
   }

   public final void setMode(int value) {
      this.mode = value;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int value) {
      this.type = value;
   }

   public final long getCount() {
      return this.count;
   }

   public final void setCount(long value) {
      this.count = value;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final void setIconRes(int value) {
      this.iconRes = value;
   }

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int value) {
      this.index = value;
   }

   public final Set<String> getPathSet() {
      return this.pathSet;
   }

   public final void setPathSet(Set<String> value) {
      this.pathSet = value;
   }

   public final Set<app.storage2.ScanItem.FileEntry> getFlags() {
      return this.flags;
   }

   public final void setFlags(Set<app.storage2.ScanItem.FileEntry> value) {
      this.flags = value;
   }

   public final Set<String> getKeySet() {
      return this.keySet;
   }

   public final void setKeySet(Set<String> value) {
      this.keySet = value;
   }

   public final boolean isFlagged() {
      return this.flagged;
   }

   public final void setFlagged(boolean value) {
      this.flagged = value;
   }

   public final boolean isExpandable() {
      return this.expandable;
   }

   public final void setExpandable(boolean value) {
      this.expandable = value;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final void setExpanded(boolean value) {
      this.expanded = value;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String value) {
      this.title = value;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String value) {
      this.name = value;
   }

   public final String getTag() {
      return this.tag;
   }

   public final void setTag(String value) {
      this.tag = value;
   }

   public final String getHint() {
      return this.hint;
   }

   public final void setHint(String value) {
      this.hint = value;
   }

   public final boolean isPinned() {
      return this.pinned;
   }

   public final void setPinned(boolean value) {
      this.pinned = value;
   }

   public final boolean isVisible() {
      return this.isVisible;
   }

   public final void setVisible(boolean value) {
      this.isVisible = value;
   }

   public final boolean isSafe() {
      return this.isSafe;
   }

   public final void setSafe(boolean value) {
      this.isSafe = value;
   }

   public final long getSortKey() {
      return this.sortKey;
   }

   public final void setSortKey(long value) {
      this.sortKey = value;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   public final void setLocked(boolean value) {
      this.locked = value;
   }

   public final long getBytes() {
      return this.bytes;
   }

   public final void setBytes(long value) {
      this.bytes = value;
   }

   public final String getDisplayPath() {
      // Falls back to path when displayPath is null or empty, so items whose category sets only
      // path still show something.
      return TextUtils.isEmpty(this.displayPath) ? this.path : this.displayPath;
   }

   public final void setDisplayPath(String value) {
      this.displayPath = value;
   }

   public final String getLabelKey() {
      return this.labelKey;
   }

   public final void setLabelKey(String value) {
      this.labelKey = value;
   }

   public final String getDataKey() {
      return this.dataKey;
   }

   public final void setDataKey(String value) {
      this.dataKey = value;
   }

   public final boolean isRecursive() {
      return this.recursive;
   }

   public final void setRecursive(boolean value) {
      this.recursive = value;
   }

   /** The id of the item in its source (a MediaStore row id for media), 0 when it has none. */
   public long id;
   /** The content URI of the item when it is reached through one (media, SAF), else null. */
   public String uri;

   public final long getId() {
      return this.id;
   }

   public final void setId(long value) {
      this.id = value;
   }

   public final String getUri() {
      return this.uri;
   }

   public final void setUri(String value) {
      this.uri = value;
   }

   /** The play length of a video or audio item in milliseconds, 0 when it has none. */
   public long duration;

   public final long getDuration() {
      return this.duration;
   }

   public final void setDuration(long value) {
      this.duration = value;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public static ScanItem toItemDefault(Companion companion, app.storage2.ScanItem item, ScanItem old, int mask, Object marker) {
         // When bit 2 of mask is set, old becomes null, so toItem builds a fresh ScanItem instead
         // of filling an existing one. marker is never read.
         if ((mask & 2) != 0) {
            old = null;
         }

         return companion.toItem(item, old);
      }

      public final int[] getTypes1001() {
         return ScanItem.getTypes1001();
      }

      public final int[] getTypes1002() {
         return ScanItem.getTypes1002();
      }

      public final int[] getTypes1003() {
         return ScanItem.getTypes1003();
      }

      public final int[] getTypes1004() {
         return ScanItem.getTypes1004();
      }

      public final int[] getTypes1005() {
         return ScanItem.getTypes1005();
      }

      public final int[] getTypes1006() {
         return ScanItem.getTypes1006();
      }

      public final int[] getTypes1007() {
         return ScanItem.getTypes1007();
      }

      public final int[] getTypes1008() {
         return ScanItem.getTypes1008();
      }

      public final int[] getTypes1009() {
         return ScanItem.getTypes1009();
      }

      public final int[] getTypes1010() {
         return ScanItem.getTypes1010();
      }

      public final int[] getTypes1011() {
         return ScanItem.getTypes1011();
      }

      public final int[] getTypes1012() {
         return ScanItem.getTypes1012();
      }

      public final int[] getTypes1013() {
         return ScanItem.getTypes1013();
      }

      public final int[] getTypes1014() {
         return ScanItem.getTypes1014();
      }

      public final int[] getTypes1015() {
         return ScanItem.getTypes1015();
      }

      public final int[] getTypes1016() {
         return ScanItem.getTypes1016();
      }

      public final int[] getTypes1017() {
         return ScanItem.getTypes1017();
      }

      public final int[] getTypes1018() {
         return ScanItem.getTypes1018();
      }

      public final int[] getTypes1019() {
         return ScanItem.getTypes1019();
      }

      public final int[] getTypes1020() {
         return ScanItem.getTypes1020();
      }

      public final int[] getTypes1021() {
         return ScanItem.getTypes1021();
      }

      public final int[] getTypes1023() {
         return ScanItem.getTypes1023();
      }

      public final int[] getTypes1024() {
         return ScanItem.getTypes1024();
      }

      public final int[] getTypes1025() {
         return ScanItem.getTypes1025();
      }

      public final int[] getTypes1026() {
         return ScanItem.getTypes1026();
      }

      public final int[] getTypes1027() {
         return ScanItem.getTypes1027();
      }

      public final int[] getTypes1028() {
         return ScanItem.getTypes1028();
      }

      public final int[] getTypes1030() {
         return ScanItem.getTypes1030();
      }

      public final int[] getTypes1031() {
         return ScanItem.getTypes1031();
      }

      public final int[] getTypes1032() {
         return ScanItem.getTypes1032();
      }

      public final int[] getTypes1033() {
         return ScanItem.getTypes1033();
      }

      public final int[] getTypes1034() {
         return ScanItem.getTypes1034();
      }

      public final int[] getTypes1035() {
         return ScanItem.getTypes1035();
      }

      public final int[] getTypes1036() {
         return ScanItem.getTypes1036();
      }

      public final int[] getTypes1037() {
         return ScanItem.getTypes1037();
      }

      public final int[] getTypes1038() {
         return ScanItem.getTypes1038();
      }

      /**
       * Maps a group id to its type table. Ids with no table, such as 1000, 1022 and 1029, give
       * null, and getGroupForType skips them.
       */
      public final int[] getTypesForGroup(int group) {
         switch (group) {
         case 1001:
            return getTypes1001();
         case 1002:
            return getTypes1002();
         case 1003:
            return getTypes1003();
         case 1004:
            return getTypes1004();
         case 1005:
            return getTypes1005();
         case 1006:
            return getTypes1006();
         case 1007:
            return getTypes1007();
         case 1008:
            return getTypes1008();
         case 1009:
            return getTypes1009();
         case 1010:
            return getTypes1010();
         case 1011:
            return getTypes1011();
         case 1012:
            return getTypes1012();
         case 1013:
            return getTypes1013();
         case 1014:
            return getTypes1014();
         case 1015:
            return getTypes1015();
         case 1016:
            return getTypes1016();
         case 1017:
            return getTypes1017();
         case 1018:
            return getTypes1018();
         case 1019:
            return getTypes1019();
         case 1020:
            return getTypes1020();
         case 1021:
            return getTypes1021();
         case 1023:
            return getTypes1023();
         case 1024:
            return getTypes1024();
         case 1025:
            return getTypes1025();
         case 1026:
            return getTypes1026();
         case 1027:
            return getTypes1027();
         case 1028:
            return getTypes1028();
         case 1030:
            return getTypes1030();
         case 1031:
            return getTypes1031();
         case 1032:
            return getTypes1032();
         case 1033:
            return getTypes1033();
         case 1034:
            return getTypes1034();
         case 1035:
            return getTypes1035();
         case 1036:
            return getTypes1036();
         case 1037:
            return getTypes1037();
         case 1038:
            return getTypes1038();
         default:
            return null;
         }
      }

      // Returns the group id of a type code, or 1000 when it belongs to no group.
      public final synchronized int getGroupForType(int type) {
         // The method is synchronized on the Companion, so two first calls through it cannot both
         // build the map. The map is built only while typeToGroup is null. A map installed through
         // setTypeToGroup is used as given.
         SparseIntArray map = ScanItem.getTypeToGroup();
         int group = 1000;
         if (map == null) {
            ScanItem.setTypeToGroup(new SparseIntArray());
            // Walks ids 1000 to 1038 in ascending order. A code that appears in two tables keeps
            // the later id, which is why 104 ends at 1027.
            for (int groupId = 1000; groupId <= 1038; groupId++) {
               int[] types = getTypesForGroup(groupId);
               if (types != null) {
                  for (int i = 0; i < types.length; i++) {
                     ScanItem.getTypeToGroup().put(types[i], groupId);
                  }
               }
            }
         }

         SparseIntArray lookup = ScanItem.getTypeToGroup();
         // SparseIntArray.get returns 0 for a missing key, and no group id is 0, so 0 means "not
         // mapped" and the default 1000 stays. Example: 124 gives 1023, while 999 gives 1000.
         if (lookup.get(type) != 0) {
            group = ScanItem.getTypeToGroup().get(type);
         }
         return group;
      }

      /**
       * Returns null when the key is excluded or ignored, when the record is hidden, when the
       * category sets no icon code, or when a category that needs children ends up with none. When
       * old is given, it is filled in place and returned. Child records go through this same
       * method, so the filters and derivations apply at every level of the tree.
       */
      public final ScanItem toItem(app.storage2.ScanItem item, ScanItem old) {
         ScanEngine.INSTANCE.getContext();
         if (PathFilter.INSTANCE.isExcluded(item.key)) {
            return null;
         }
         if (PathFilter.INSTANCE.isIgnored(item.key)) {
            return null;
         }

         // With a reused old item, any field not written below keeps its old value. The parent
         // categories that keep an existing list (3, 4, 33) append to old's children, and the sums
         // in parent categories start from old's sortKey and sizeTotal.
         ScanItem result = old == null ? new ScanItem() : old;
         result.setId(item.id);
         result.setUri(item.uri);
         result.setDuration(item.duration);
         result.setFileType(item.kind);
         result.setSize(item.size);
         result.setLevel(item.priority);
         result.setType(item.category);
         result.setVisible(item.visible);
         result.setName(item.fileName);
         result.setLastModified(item.lastModified);
         result.setSummaryKey(item.tag);
         // This copied selection is provisional, because it is replaced after the switch by the
         // sizeTotal/sortKey comparison. A true value here has already set expandable, though, and
         // that later call does not undo it.
         result.setSelected(item.selected);
         result.setPinned(item.checked);
         result.setSummary(item.extra);
         result.setLocked(item.hidden);
         result.setDepth(item.rank);
         // Example: an empty description with rank 3 gives the recycle-bin advice key, while rank
         // 2 gives "". A non-empty source description is always used as is.
         if (TextUtils.isEmpty(item.description)) {
            if (result.getDepth() > 2) {
               result.setDescription("str_res_alis_recycle_bin_advice");
            } else {
               result.setDescription("");
            }
         } else {
            result.setDescription(item.description);
         }

         String hint = result.getDescription();
         // The hint mirrors the description, using "" in place of null. Several categories below
         // repeat this pair after they change the description.
         result.setHint(hint == null ? "" : hint);
         // Hidden records are dropped only after the fields above have been written. A reused old
         // item has therefore already been overwritten when null comes back.
         if (item.hidden) {
            return null;
         }

         int category = item.category;
         switch (category) {
         // This is the leaf pattern most categories share. sortKey is the full size, and sizeTotal
         // is the size only when the record is active. The final check then marks the item
         // selected when it is active or its size is 0; for example, 4096 bytes inactive gives 0
         // against 4096, so it is not selected.
         case 1:
            result.setIconRes(109);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            break;
         case 2:
         case 48: {
            // Category 48 gets icon code 123 (group 1020); category 2 gets 102 (group 1001).
            result.setIconRes(category == 48 ? 123 : 102);
            result.setSubtitle(item.mimeType);
            String mimeType = item.mimeType;
            result.setLabel(mimeType == null ? "" : mimeType);
            int level = item.priority;
            // A priority from 1 to 65534 switches the description to the expired key and makes the
            // hint follow. A priority of 0, or 65535 and above, keeps the description set before
            // the switch.
            if (1 <= level && level <= 65534) {
               result.setSubtitle(item.mimeType);
               String subtitle = result.getSubtitle();
               result.setLabel(subtitle == null ? "" : subtitle);
               result.setDescription("str_res_alis_expired");
               String description = result.getDescription();
               result.setHint(description == null ? "" : description);
            }

            result.setMode(1);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setSafe(true);
            // Files go to flags either way, and tags go to pathSet for visible items or keySet
            // otherwise. A null source set leaves the current value untouched.
            if (result.isVisible()) {
               Set<app.storage2.ScanItem.FileEntry> entries = item.files;
               if (entries != null) {
                  result.setFlags(entries);
               }

               Set<String> keys = item.tags;
               if (keys != null) {
                  result.setPathSet(keys);
               }
            } else {
               Set<app.storage2.ScanItem.FileEntry> entries = item.files;
               if (entries != null) {
                  result.setFlags(entries);
               }

               Set<String> keys = item.tags;
               if (keys != null) {
                  result.setKeySet(keys);
               }
            }

            // If no children remain after appendJunkGroups, the item is dropped, so an empty group
            // never reaches the caller.
            ScanTaskUtils.appendJunkGroups(result);
            if (result.getChildren() == null || result.getChildren().size() == 0) {
               return null;
            }
            break;
         }
         case 3:
            result.setIconRes(109);
            result.setSubtitle("str_res_alis_system_cache");
            result.setLabel("str_res_alis_system_cache");
            result.setMode(0);
            if (item.children != null) {
               ArrayList<ScanItem> children = result.getChildren();
               // A reused item keeps its existing children list and appends to it. Otherwise a new
               // list is created.
               result.setChildren(children == null ? new ArrayList<>() : children);
               List<app.storage2.ScanItem> subItems = item.children;
               // The loop holds the source list's monitor, so it waits for any other code that
               // locks the same list before iterating it.
               synchronized (subItems) {
                  for (app.storage2.ScanItem subItem : subItems) {
                     ScanItem child = Companion.toItem(subItem, null);
                     if (child != null) {
                        result.getChildren().add(child);
                        child.setParent(result);
                        // Only sortKey is summed here; sizeTotal stays as it was, which is 0 for a
                        // new item. Children with sortKeys 100 and 200 give 300 against 0, so the
                        // item is not selected unless every child's sortKey is 0.
                        result.setSortKey(result.getSortKey() + child.getSortKey());
                     }
                  }
               }
            }
            break;
         case 4: {
            result.setIconRes(102);
            String alias;
            // The label comes from the title when there is one. Without a title, a non-empty
            // package name is resolved to a label through PackageSizeHelper, with "" if that
            // yields null. When both are empty, the empty title is used.
            if (TextUtils.isEmpty(item.title)) {
               CharSequence name = item.packageName;
               if (name != null && name.length() > 0) {
                  result.setSubtitle(PackageSizeHelper.INSTANCE.resolveLabel(ScanEngine.INSTANCE.getContext(), item.packageName));
                  alias = result.getSubtitle();
                  if (alias == null) {
                     alias = "";
                  }
               } else {
                  result.setSubtitle(item.title);
                  alias = item.title;
               }
            } else {
               result.setSubtitle(item.title);
               alias = item.title;
            }

            result.setLabel(alias);
            result.setMode(0);
            // The description is replaced only by a non-empty source text. Otherwise the default
            // chosen before the switch stays, and the hint is not refreshed.
            if (!TextUtils.isEmpty(item.description)) {
               result.setDescription(item.description);
            }

            if (item.children != null) {
               ArrayList<ScanItem> children = result.getChildren();
               result.setChildren(children == null ? new ArrayList<>() : children);
               for (app.storage2.ScanItem subItem : item.children) {
                  ScanItem child = toItem(subItem, null);
                  if (child != null) {
                     result.getChildren().add(child);
                     child.setParent(result);
                     result.setSortKey(result.getSortKey() + child.getSortKey());
                     // Summing both values lets the parent's selection follow its children.
                     // Children at 100/100 and 0/50 give sizeTotal 100 against sortKey 150, so the
                     // parent is not selected.
                     result.setSizeTotal(result.getSizeTotal() + child.getSizeTotal());
                  }
               }
            }
            break;
         }
         case 5: {
            result.setIconRes(107);
            // The description is the path in brackets, for example "/sdcard/x.apk" gives
            // "(/sdcard/x.apk)". An empty or null path gives "".
            String suffix = TextUtils.isEmpty(item.path) ? "" : "(" + item.path + ")";
            result.setSubtitle(item.mimeType);
            String mimeType = item.mimeType;
            result.setLabel(mimeType == null ? "" : mimeType);
            result.setDescription(suffix);
            String description = result.getDescription();
            result.setHint(description == null ? "" : description);
            result.setPath(item.path);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            // This overwrites the active-based value with sortKey, so this category always ends
            // selected, whatever the record's active flag says.
            result.setSizeTotal(result.getSortKey());
            break;
         }
         case 6:
            result.setIconRes(103);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            result.setSafe(false);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            result.setPath(item.path);
            result.setCount(item.fileCount);
            result.setSortKey(item.size);
            break;
         case 7:
         case 40: {
            // Category 7 gets icon code 124 (group 1023); category 40 gets 101 (group 1003).
            result.setIconRes(category == 7 ? 124 : 101);
            result.setSubtitle(item.displayName);
            result.setLabel(item.displayName);
            result.setDisplayPath(item.key);
            result.setSafe(false);
            result.setSortKey(item.size);
            // item.packageName must be non-null here. An empty package name marks the item
            // recursive and selects the broken-package description below.
            result.setRecursive(item.packageName.isEmpty());
            // sizeTotal is fixed at 0, so the final check selects these items only when their size
            // is 0.
            result.setSizeTotal(0L);
            // Without a display name, the label is resolved from the display path, and the label
            // uses "" if that yields null.
            if (TextUtils.isEmpty(result.getSubtitle())) {
               result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(result.getDisplayPath()));
               String subtitle = result.getSubtitle();
               result.setLabel(subtitle == null ? "" : subtitle);
            }

            // Example: with a package name and removable true, the description is the installed
            // key. With an empty package name it is the broken key, whatever removable says.
            String state = item.removable ? "str_res_alis_apk_installed" : "str_res_alis_apk_not_installed";
            String desc = item.packageName.isEmpty() ? "str_res_alis_apk_broken" : state;
            result.setLabelKey(item.source);
            result.setFlagged(item.removable);
            result.setCount(item.fileCount);
            result.setDescription(desc);
            String description = result.getDescription();
            result.setHint(description == null ? "" : description);
            result.setTitle(item.label);
            break;
         }
         case 9:
            result.setIconRes(106);
            // The subtitle and label are set only when the record has no file name. Otherwise they
            // stay at their defaults (null subtitle, "" label) or at the values of a reused item.
            if (TextUtils.isEmpty(item.fileName)) {
               result.setSubtitle("str_res_alis_memory_junk");
               result.setLabel("str_res_alis_memory_junk");
            }

            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            break;
         case 10:
            result.setIconRes(110);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            result.setSafe(false);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            result.setPath(item.path);
            result.setCount(item.fileCount);
            result.setSortKey(item.size);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            break;
         case 11: {
            result.setIconRes(110);
            result.setSubtitle("str_res_alis_empty_folder");
            result.setLabel("str_res_alis_empty_folder");
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setMode(0);
            result.setSortKey(item.size);
            // A fresh list replaces any earlier children, so a reused item keeps no stale entries.
            // The sums below start from the record's own size, so a parent of 10 with children of
            // 20 and 30 ends with sortKey 60.
            result.setChildren(new ArrayList<>());
            ArrayList<app.storage2.ScanItem> children = item.children;
            if (children != null) {
               for (app.storage2.ScanItem subItem : children) {
                  // Null entries in the source list are skipped rather than passed to toItem.
                  if (subItem != null) {
                     ScanItem child = toItem(subItem, null);
                     if (child != null) {
                        result.getChildren().add(child);
                        child.setParent(result);
                        result.setSortKey(result.getSortKey() + child.getSortKey());
                        result.setSizeTotal(result.getSizeTotal() + child.getSizeTotal());
                     }
                  }
               }
            }
            break;
         }
         case 12: {
            result.setIconRes(103);
            result.setSubtitle("str_res_alis_temp_files");
            result.setLabel("str_res_alis_temp_files");
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setMode(0);
            result.setSortKey(item.size);
            // Like category 11, the sums start from the record's own size, and a fresh list
            // replaces any earlier children.
            result.setChildren(new ArrayList<>());
            ArrayList<app.storage2.ScanItem> children = item.children;
            if (children != null) {
               for (app.storage2.ScanItem subItem : children) {
                  ScanItem child = toItem(subItem, null);
                  if (child != null) {
                     result.getChildren().add(child);
                     child.setParent(result);
                     result.setSortKey(result.getSortKey() + child.getSortKey());
                     result.setSizeTotal(result.getSizeTotal() + child.getSizeTotal());
                  }
               }
            }
            break;
         }
         case 13: {
            result.setIconRes(105);
            // The label is derived from the record's key by PathUtils, and the label uses "" if
            // that yields null.
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setDisplayPath(item.key);
            result.setCount(item.fileCount);
            result.setDescription(item.description);
            String description = result.getDescription();
            result.setHint(description == null ? "" : description);
            result.setFlagged(item.removable);
            result.setTitle(item.label);
            break;
         }
         case 14: {
            result.setIconRes(108);
            result.setSubtitle(item.mimeType);
            String mimeType = item.mimeType;
            result.setLabel(mimeType == null ? "" : mimeType);
            result.setPath(item.path);
            // Files go to flags when present; only when they are null do the tags go to keySet.
            Set<app.storage2.ScanItem.FileEntry> entries = item.files;
            if (entries != null) {
               result.setFlags(entries);
            } else {
               result.setKeySet(item.tags);
            }

            result.setSafe(true);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            // As in category 5, sizeTotal is forced to sortKey, so the item ends selected
            // regardless of active. It is still dropped if appendJunkGroups leaves it without
            // children.
            result.setSizeTotal(result.getSortKey());
            ScanTaskUtils.appendJunkGroups(result);
            if (result.getChildren() == null || result.getChildren().size() == 0) {
               return null;
            }
            break;
         }
         case 16: {
            result.setIconRes(111);
            // Video items carry their file in path (app/cache/leveled/VideoFolderSource); the grid and the delete read getPath().
            result.setPath(item.path);
            // dataKey takes the record's summary field, and bytes below takes its storage field.
            result.setDataKey(item.summary);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setDisplayPath(item.key);
            result.setDescription(item.description);
            String description = result.getDescription();
            result.setHint(description == null ? "" : description);
            result.setCount(item.fileCount);
            result.setBytes(item.storage);
            result.setTitle(item.label);
            break;
         }
         case 17: {
            result.setIconRes(112);
            // Audio items carry their file in path (app/cache/leveled/AudioItemFactory); the audio pages read getPath().
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setDisplayPath(item.key);
            result.setDescription(item.description);
            String description = result.getDescription();
            result.setHint(description == null ? "" : description);
            result.setCount(item.fileCount);
            // As in category 16, bytes carries the record's storage value next to the size.
            result.setBytes(item.storage);
            result.setTitle(item.label);
            break;
         }
         case 18: {
            result.setIconRes(113);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            // flagged mirrors the record's removable flag, as in categories 13 and 30.
            result.setFlagged(item.removable);
            result.setTitle(item.label);
            break;
         }
         case 20: {
            result.setIconRes(115);
            // Photos carry their file in path (app/cache/leveled/StringDecoder, app/cache/DimCache); the delete and the photo pages read getPath().
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            // The name is copied again here, although it was already set from fileName before the
            // switch.
            result.setName(item.fileName);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 21: {
            result.setIconRes(118);
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setName(item.fileName);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 22: {
            result.setIconRes(119);
            // Document items carry their file in path (app/cache/leveled/AccelSampler); the document pages read getPath().
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 30: {
            result.setIconRes(122);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setFlagged(item.removable);
            result.setTitle(item.label);
            break;
         }
         case 33:
            // Splits the child records into two grouping nodes, album and "other", built here
            // rather than through toItem. Their iconRes stays -1, and they never get a derived
            // selection or group priority.
            result.setIconRes(105);
            if (item.children != null) {
               ArrayList<app.storage2.ScanItem> list = new ArrayList<>(item.children);
               ArrayList<app.storage2.ScanItem> cameraList = new ArrayList<>();
               ArrayList<app.storage2.ScanItem> moreList = new ArrayList<>();
               ScanItem cameraParent = new ScanItem();
               cameraParent.setSubtitle("str_res_alis_bigfile_album");
               cameraParent.setLabel("str_res_alis_bigfile_album");
               cameraParent.setTag("str_res_alis_bigfile_album");
               cameraParent.setDescription("str_res_alis_bigfile_from_album");
               String cameraHint = cameraParent.getDescription();
               cameraParent.setHint(cameraHint == null ? "" : cameraHint);
               cameraParent.setPriority(1006);
               ScanItem moreParent = new ScanItem();
               moreParent.setSubtitle("str_res_alis_bigfile_other");
               moreParent.setLabel("str_res_alis_bigfile_other");
               moreParent.setPriority(1006);
               // Items under the camera folder go to the album group, the rest to "other".
               for (app.storage2.ScanItem it : list) {
                  // The whole key is lower-cased and must start with "/dcim/camera". Example:
                  // "/DCIM/Camera/a.jpg" goes to the album group, while
                  // "/storage/emulated/0/DCIM/Camera/a.jpg" does not start with that prefix and
                  // goes to "other".
                  String lowerPath = it.key.toLowerCase(Locale.ROOT);
                  String cameraPath = "/DCIM/Camera".toLowerCase(Locale.ROOT);
                  if (StringsKt.startsWith(lowerPath, cameraPath, false)) {
                     cameraList.add(it);
                     continue;
                  }
                  moreList.add(it);
               }

               ArrayList<ScanItem> cameraChildren = cameraParent.getChildren();
               cameraParent.setChildren(cameraChildren == null ? new ArrayList<>() : cameraChildren);
               for (app.storage2.ScanItem it : cameraList) {
                  ScanItem nested = Companion.toItem(it, null);
                  if (nested != null) {
                     cameraParent.getChildren().add(nested);
                     nested.setMode(1);
                     // Each child's parent is the outer item, not the grouping node that lists it.
                     // The outer item's sortKey collects every child's sortKey, but its sizeTotal
                     // is not summed.
                     nested.setParent(result);
                     cameraParent.setSortKey(cameraParent.getSortKey() + nested.getSortKey());
                     cameraParent.setSizeTotal(cameraParent.getSizeTotal() + nested.getSizeTotal());
                     result.setSortKey(result.getSortKey() + nested.getSortKey());
                  }
               }

               ArrayList<ScanItem> moreChildren = moreParent.getChildren();
               moreParent.setChildren(moreChildren == null ? new ArrayList<>() : moreChildren);
               for (app.storage2.ScanItem it : moreList) {
                  ScanItem nested = Companion.toItem(it, null);
                  if (nested != null) {
                     moreParent.getChildren().add(nested);
                     nested.setMode(1);
                     nested.setParent(result);
                     moreParent.setSortKey(moreParent.getSortKey() + nested.getSortKey());
                     moreParent.setSizeTotal(moreParent.getSizeTotal() + nested.getSizeTotal());
                     result.setSortKey(result.getSortKey() + nested.getSortKey());
                  }
               }

               ArrayList<ScanItem> children = result.getChildren();
               result.setChildren(children == null ? new ArrayList<>() : children);
               // Earlier children are cleared, then "other" is added before "album". The sort
               // after the switch orders them by sortKey, and Collections.sort is stable, so this
               // order holds only when the two keys are equal.
               result.getChildren().clear();
               result.getChildren().add(moreParent);
               result.getChildren().add(cameraParent);
            }
            break;
         case 34:
            result.setIconRes(134);
            // This equals getGroupForType(134), which replaces the priority after the switch, so
            // the final value is the same.
            result.setPriority(1036);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(0);
            break;
         case 35: {
            result.setIconRes(134);
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setName(item.fileName);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 36: {
            result.setIconRes(133);
            result.setPath(item.path);
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setName(item.fileName);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 37:
            result.setIconRes(134);
            result.setPriority(1036);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            break;
         case 38:
            result.setIconRes(133);
            // This equals the group of code 133, so the later replacement keeps 1035.
            result.setPriority(1035);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(0);
            break;
         case 39:
            result.setIconRes(111);
            // This equals the group of code 111, so the later replacement keeps 1008.
            result.setPriority(1008);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(0);
            break;
         case 42:
            result.setIconRes(125);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            result.setSafe(false);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            result.setPath(item.path);
            result.setCount(item.fileCount);
            result.setSortKey(item.size);
            break;
         case 43: {
            result.setIconRes(125);
            result.setSubtitle("str_res_alis_log");
            result.setLabel("str_res_alis_log");
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setMode(0);
            result.setSortKey(item.size);
            // Like category 11, this uses a fresh list, skips null entries and sums onto the
            // record's own size.
            result.setChildren(new ArrayList<>());
            ArrayList<app.storage2.ScanItem> children = item.children;
            if (children != null) {
               for (app.storage2.ScanItem subItem : children) {
                  if (subItem != null) {
                     ScanItem child = toItem(subItem, null);
                     if (child != null) {
                        result.getChildren().add(child);
                        child.setParent(result);
                        result.setSortKey(result.getSortKey() + child.getSortKey());
                        result.setSizeTotal(result.getSizeTotal() + child.getSizeTotal());
                     }
                  }
               }
            }
            break;
         }
         case 44: {
            result.setIconRes(104);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            result.setSafe(true);
            result.setSortKey(item.size);
            if (!TextUtils.isEmpty(item.description)) {
               result.setDescription(item.description);
               String description = result.getDescription();
               result.setHint(description == null ? "" : description);
            }

            // The condition is inverted but gives the same result as the other leaves: size when
            // active, 0 otherwise.
            if (!item.active) {
               result.setSizeTotal(0L);
            } else {
               result.setSizeTotal(item.size);
            }

            Set<app.storage2.ScanItem.FileEntry> entries = item.files;
            if (entries != null) {
               result.setFlags(entries);
            } else {
               // Unlike category 14, a missing file set sends the tags to pathSet, not keySet.
               result.setPathSet(item.tags);
            }

            result.setTitle(item.label);
            ScanTaskUtils.appendJunkGroups(result);
            if (result.getChildren() == null || result.getChildren().size() == 0) {
               return null;
            }
            break;
         }
         case 45:
            result.setIconRes(126);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(1);
            result.setSafe(false);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            result.setPath(item.path);
            result.setCount(item.fileCount);
            result.setSortKey(item.size);
            break;
         case 46: {
            result.setIconRes(126);
            result.setSubtitle("str_res_alis_cache_file");
            result.setLabel("str_res_alis_cache_file");
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setMode(0);
            result.setSortKey(item.size);
            // Like category 11, this uses a fresh list, skips null entries and sums onto the
            // record's own size.
            result.setChildren(new ArrayList<>());
            ArrayList<app.storage2.ScanItem> children = item.children;
            if (children != null) {
               for (app.storage2.ScanItem subItem : children) {
                  if (subItem != null) {
                     ScanItem child = toItem(subItem, null);
                     if (child != null) {
                        result.getChildren().add(child);
                        child.setParent(result);
                        result.setSortKey(result.getSortKey() + child.getSortKey());
                        result.setSizeTotal(result.getSizeTotal() + child.getSizeTotal());
                     }
                  }
               }
            }
            break;
         }
         case 47: {
            result.setIconRes(127);
            // The label is derived from the key by PathUtils, and the record's removable flag is
            // not copied.
            result.setSubtitle(PathHelpers.PathUtils.INSTANCE.resolveLabel(item.key));
            String subtitle = result.getSubtitle();
            result.setLabel(subtitle == null ? "" : subtitle);
            result.setSafe(false);
            result.setSortKey(item.size);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setCount(item.fileCount);
            result.setDisplayPath(item.key);
            result.setTitle(item.label);
            break;
         }
         case 49:
            result.setIconRes(135);
            // This equals the group of code 135, so the later replacement keeps 1037.
            result.setPriority(1037);
            result.setSubtitle(item.title);
            result.setLabel(item.title);
            if (item.active) {
               result.setSizeTotal(item.size);
            } else {
               result.setSizeTotal(0L);
            }

            result.setSortKey(item.size);
            result.setMode(0);
            break;
         default:
            break;
         }

         // Any category not handled above leaves a new item at -1 and is dropped here. A reused
         // item keeps its previous icon code and passes.
         if (result.getIconRes() == -1) {
            return null;
         }

         // The priority is the group of the icon code, not of the record's category. Examples: 109
         // gives 1021, 104 gives 1027, 134 gives 1036, and an unmapped code gives 1000.
         result.setPriority(getGroupForType(result.getIconRes()));
         // Selection is derived here, not copied. An item is selected only when sizeTotal equals
         // sortKey. With hasTotal set on a leaf both hold item.size, so it is selected. Without
         // hasTotal, sizeTotal is 0, and it is selected only when sortKey is also 0.
         result.setSelected(result.getSizeTotal() == result.getSortKey());
         if (result.getChildren() != null) {
            ArrayList<ScanItem> children = result.getChildren();
            if (!children.isEmpty()) {
               // result is passed as the Comparator; compare reads only its two arguments, so the
               // instance used does not matter. Empty lists skip the sort.
               Collections.sort(result.getChildren(), result);
            }
         }

         return result;
      }
   }

   // app/core/model/items/ui/ItemListViewModel (recycle bin select all / none): when the item's selection was last set, 0 when reset.
   public long timestamp;

   public final void setTimestamp(long value) {
      this.timestamp = value;
   }
}
