package app.about;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;

import app.codec3.StringDecoder;

public final class TabGroupMerger {

    // Folds the groups into at most three (other, video, image); the first of each kind absorbs the rest.
    public static final ArrayList<JunkGroup> merge(ArrayList<JunkGroup> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        ArrayList<JunkGroup> arrayList2 = new ArrayList<>();
        Iterator<JunkGroup> it = arrayList.iterator();
        JunkGroup junkGroup = null;
        JunkGroup junkGroup2 = null;
        JunkGroup junkGroup3 = null;
        while (it.hasNext()) {
            JunkGroup junkGroup4 = it.next();
            if (FileTypeHelper.INSTANCE.isVideo(junkGroup4.path)) {
                if (junkGroup == null) {
                    junkGroup4.title = StringDecoder.decode("");
                    junkGroup = junkGroup4;
                } else {
                    ArrayList<ScanItem> arrayList3 = junkGroup4.items;
                    if (!(arrayList3 == null || junkGroup.items == null)) {
                        junkGroup.items.addAll(arrayList3);
                    }
                    junkGroup.totalSize += junkGroup4.totalSize;
                }
            } else if (FileTypeHelper.INSTANCE.isImage(junkGroup4.path)) {
                if (junkGroup2 == null) {
                    junkGroup4.title = StringDecoder.decode("");
                    junkGroup2 = junkGroup4;
                } else {
                    ArrayList<ScanItem> arrayList4 = junkGroup4.items;
                    if (!(arrayList4 == null || junkGroup2.items == null)) {
                        junkGroup2.items.addAll(arrayList4);
                    }
                    junkGroup2.totalSize += junkGroup4.totalSize;
                }
            } else if (junkGroup3 == null) {
                junkGroup4.title = StringDecoder.decode("");
                junkGroup3 = junkGroup4;
            } else {
                ArrayList<ScanItem> arrayList5 = junkGroup4.items;
                if (!(arrayList5 == null || junkGroup3.items == null)) {
                    junkGroup3.items.addAll(arrayList5);
                }
                junkGroup3.totalSize += junkGroup4.totalSize;
            }
        }
        if (junkGroup3 != null) {
            arrayList2.add(junkGroup3);
        }
        if (junkGroup != null) {
            arrayList2.add(junkGroup);
        }
        if (junkGroup2 != null) {
            arrayList2.add(junkGroup2);
        }
        return arrayList2;
    }

    // Decoded label for a known type code, otherwise the fallback as text.
    public static final String resolveLabel(Integer num, String str) {
        if (num != null && num.intValue() == 1000) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1001) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1002) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1003) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1023) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1004) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1027) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1006) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1007) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1035) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1037) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1036) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1008) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1009) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1010) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1015) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1012) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1013) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1030) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1031) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1032) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1033) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1034) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1038) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1016) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1017) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1020) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1021) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1022) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1024) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1025) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1026) {
            return StringDecoder.decode("");
        }
        if (num != null && num.intValue() == 1028) {
            return StringDecoder.decode("");
        }
        if (num == null || num.intValue() != 1029) {
            return String.valueOf(str);
        }
        return StringDecoder.decode("");
    }
}
