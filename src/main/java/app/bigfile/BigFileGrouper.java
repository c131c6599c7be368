/*
 * Regroups the items of a scan's big-file group into at most two new parent items. One parent
 * collects items whose path contains "/dcim/camera", ignoring case, and the other collects
 * everything else. Each parent's size and count are the sums over its children. The group's
 * original item list is then replaced by the parents, and a parent is kept only when its summed
 * size is positive. Callers use the shared stateless Grouper through INSTANCE.
 */
package app.bigfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.clean.model.ScanItem;
import app.clean.model.JunkGroup;

public final class BigFileGrouper {



    /**
     * One shared instance is enough because group keeps no state between calls and works only on
     * the list it is given.
     */
    public static final Grouper INSTANCE = new Grouper();


    public static final class Grouper {

        // Splits the big-file group (type 1006) into camera files and other files
        public final void group(@Nullable ArrayList<JunkGroup> groups) {

            if (groups == null) {
                return;
            }

            // Only the first group of type 1006 is regrouped. Any later group with the same type
            // is left as it is.
            JunkGroup group = null;

            Iterator<JunkGroup> iterator = groups.iterator();
            while (iterator.hasNext()) {

                JunkGroup tmp = iterator.next();
                if (tmp.getGroupType() == 1006) {
                    group = tmp;
                    break;
                }
            }

            if (group == null) {
                return;
            }


            // A null or empty item list leaves the group untouched, so no empty parents are ever
            // added.
            if (group.getItems() != null) {
                ArrayList<ScanItem> items = group.getItems();
                Intrinsics.checkNotNull(items);
                if (!items.isEmpty()) {
                    // Only the camera parent gets a description and a label key. The other parent
                    // carries just a subtitle, label, id and icon.
                    ScanItem cameraItem = new ScanItem();
                    cameraItem.setSubtitle("str_res_alis_bigfile_album");
                    cameraItem.setLabel("str_res_alis_bigfile_album");
                    cameraItem.setLabelKey("str_res_alis_bigfile_album");
                    cameraItem.setDescription("str_res_alis_bigfile_from_album");
                    cameraItem.setId(10061);
                    cameraItem.setIconRes(105);
                    cameraItem.setChildren(new ArrayList<ScanItem>());
                    ScanItem otherItem = new ScanItem();
                    otherItem.setSubtitle("str_res_alis_bigfile_other");
                    otherItem.setLabel("str_res_alis_bigfile_other");
                    otherItem.setId(10062);
                    otherItem.setIconRes(105);
                    otherItem.setChildren(new ArrayList<ScanItem>());

                    String path;
                    boolean isCamera;
                    Iterable<ScanItem> groupItems = group.getItems();
                    if (groupItems != null) {
                        for (ScanItem innerItem : groupItems) {


                            // Every moved item is switched to mode 1 before it is placed under a
                            // parent.
                            innerItem.setMode(1);

                            path = innerItem.getPath();
                            String lowerPath;
                            if (path == null) {
                                lowerPath = null;
                            } else {
                                // Lowercasing with Locale.ROOT keeps the match independent of the
                                // device language. For example,
                                // "/storage/emulated/0/DCIM/Camera/a.mp4" becomes a lowercase path
                                // that contains "/dcim/camera".
                                lowerPath = path.toLowerCase (Locale.ROOT);

                            }
                            String cameraDir = "/DCIM/Camera".toLowerCase(Locale.ROOT);

                            // A null path can never match, so items without a path always go to
                            // the other parent.
                            isCamera = lowerPath != null && StringsKt.contains(lowerPath, cameraDir, false);

                            ScanItem item;
                            if (isCamera) {
                                // The totals build up child by child. For example, camera items of
                                // 300 and 200 bytes give the camera parent a size of 500, and its
                                // count is the sum of their counts.
                                cameraItem.setSize(cameraItem.getSize() + innerItem.getSize());
                                cameraItem.setCount(cameraItem.getCount() + innerItem.getCount());
                                item = cameraItem;
                            } else {
                                otherItem.setSize(otherItem.getSize() + innerItem.getSize());
                                otherItem.setCount(otherItem.getCount() + innerItem.getCount());
                                item = otherItem;
                            }

                            // The children lists were created above, so this check always passes
                            // for both parents.
                            ArrayList<ScanItem> children = item.getChildren();
                            if (children != null) {
                                children.add(innerItem);

                            }
                        }
                    }

                    // Clearing has to wait until after the loop, because the loop walks this same
                    // list. Once it is cleared, the original items can be reached only through the
                    // parents' children.
                    ArrayList<ScanItem> current = group.getItems();
                    if (current != null) {
                        current.clear();

                    }

                    // The camera parent is added before the other parent. A parent whose children
                    // sum to zero bytes is dropped together with those children, so a group whose
                    // items are all zero-sized ends up empty.
                    if (cameraItem.getSize() > 0) {
                        ArrayList<ScanItem> tmp = group.getItems();
                        if (tmp != null) {
                            tmp.add(cameraItem);
                        }
                    }

                    if (otherItem.getSize() > 0) {
                        ArrayList<ScanItem> tmp = group.getItems();
                        if (tmp != null) {
                            tmp.add(otherItem);
                        }
                    }
                }
            }

        }
    }
}
