package app.list.item.res.provider;

import android.text.TextUtils;

import app.device.store.util.AppContextHolder;

/**
 * How a junk-tree item row looks (ItemProvider): the size of its check icon, and the link it stands
 * for. A row whose item has no name of its own shows the item's link (its content uri, else its path)
 * in place of the title; a link item (ItemStateUtils.hasLink) shows the picture behind its uri.
 */
public final class ItemSection {
    private final StorageItem row;

    public ItemSection(StorageItem row) {
        this.row = row;
    }

    public int getCheckWidth() {
        return AppContextHolder.getContext().getResources().getDimensionPixelSize(com.selmelor.yxgjercts.R.dimen.h8junk_item_check);
    }

    public int getCheckHeight() {
        return getCheckWidth();
    }

    /** The title gives way to the link when the item has no name. */
    public boolean isAltEnabled() {
        return TextUtils.isEmpty(row.getTitle());
    }

    public String getUrl() {
        return row.getItem().getUri();
    }

    public String getBackupUrl() {
        return row.getItem().getPath();
    }
}
