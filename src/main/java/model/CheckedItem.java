package model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.clean.model.ScanItem;

import app.codec3.StringDecoder;

/**
 * 选中项模型
 */
public final class CheckedItem implements Serializable {
    /**
     * 扫描项
     */
    public final ScanItem item;
    /**
     * 是否选中
     */
    public boolean checked;

    public CheckedItem(ScanItem item, boolean checked) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        this.item = item;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckedItem)) return false;
        CheckedItem other = (CheckedItem) o;
        if (!Intrinsics.areEqual(this.item, other.item)) return false;
        return this.checked == other.checked;
    }

    @Override
    public int hashCode() {
        int result = this.item.hashCode();
        result = 31 * result + (this.checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.item + StringDecoder.decode("") + this.checked + ')';
    }

    public final ScanItem getItem() {
        return this.item;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
