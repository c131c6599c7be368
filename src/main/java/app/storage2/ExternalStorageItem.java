/*
 * Describes an external storage volume by its root path, a storage type code and an optional
 * DeviceStorageItem holding its sizes. equals, hashCode and toString use those three fields only,
 * so uuid is ignored when comparing or printing. Since sizes take part in equality, two snapshots
 * of one volume with different free space are unequal.
 */
package app.storage2;

import kotlin.jvm.internal.Intrinsics;

/**
 * SDCard存储信息
 */
public final class ExternalStorageItem {
    public final String rootPath;        //根路径
    public final int storageType;        //存储类型
    public final DeviceStorageItem deviceStorageItem;    //物理存储信息

    /** UUID of the storage volume; null on the primary (emulated) volume, as Android reports it. */
    public String uuid;

    public ExternalStorageItem(String rootPath, int storageType, DeviceStorageItem deviceStorageItem) {
        super();
        // Rejecting a null rootPath here lets hashCode call rootPath.hashCode() without a check.
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        this.rootPath = rootPath;
        this.storageType = storageType;
        this.deviceStorageItem = deviceStorageItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExternalStorageItem)) return false;
        ExternalStorageItem item = (ExternalStorageItem) o;
        return Intrinsics.areEqual(rootPath, item.rootPath)
                && storageType == item.storageType
                && Intrinsics.areEqual(deviceStorageItem, item.deviceStorageItem);
    }

    @Override
    public int hashCode() {
        int hash = rootPath.hashCode();
        hash = hash * 31 + storageType;
        // A missing deviceStorageItem hashes as 0, matching the null-tolerant comparison in
        // equals.
        hash = hash * 31 + (deviceStorageItem == null ? 0 : deviceStorageItem.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalStorageItem(rootPath=").append(rootPath).append(", ")
                .append("storageType=").append(storageType).append(", ")
                .append("deviceStorageItem=").append(deviceStorageItem)
                .append(")");
        return sb.toString();
    }

}
