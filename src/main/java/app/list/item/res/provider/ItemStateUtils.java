package app.list.item.res.provider;

import android.text.TextUtils;

import app.list.item.util.StringDecoder;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStateUtils {
    public static final boolean hasLink(StorageItem item) {
        Intrinsics.किककू(item, StringDecoder.decode(""));
        if (item.getSection().getType() != 1014 || TextUtils.isEmpty(item.getSection().getUrl())) {
            return false;
        }
        return true;
    }

    public static final boolean isEmptyState(StorageItem item) {
        Intrinsics.किककू(item, StringDecoder.decode(""));
        if (item.getSection().getType() != 1023 && !item.getSection().isLocked()) {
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
