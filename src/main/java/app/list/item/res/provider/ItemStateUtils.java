package app.list.item.res.provider;

import android.text.TextUtils;

import app.codec3.StringDecoder;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStateUtils {
    public static final boolean hasLink(StorageItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (app.clean.model.ScanItem.Companion.getGroupForType(item.getItem().getType()) != 1014 || TextUtils.isEmpty(item.getItem().getUri())) {
            return false;
        }
        return true;
    }

    public static final boolean isEmptyState(StorageItem item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (app.clean.model.ScanItem.Companion.getGroupForType(item.getItem().getType()) != 1023 && !item.getItem().isLocked()) {
            return false;
        }
        Collection children = item.getChildNode();
        if (children == null) {
            return true;
        }
        if (Intrinsics.areEqual((Object) Boolean.valueOf(!children.isEmpty()), (Object) Boolean.TRUE)) {
            return false;
        }
        return true;
    }
}
