/*
 * Records the free and total bytes of a filesystem path as an immutable value. FACTORY.create
 * queries StatFs and multiplies block size by block counts. Equality and hashing cover all three
 * fields, so two readings of one path differ once free space changes.
 */
package app.storage2;

import android.os.StatFs;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设备实际目录与大小
 */
public final class DeviceStorageItem {
	
	public final long freeSize;
	public final long totalSize;
	public final String path;

	public DeviceStorageItem(long freeSize, long totalSize, String path) {
		super();
		this.freeSize = freeSize;
		this.totalSize = totalSize;
		this.path = path;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DeviceStorageItem)) return false;
		DeviceStorageItem item = (DeviceStorageItem) o;
		return freeSize == item.freeSize
				&& totalSize == item.totalSize
				&& Intrinsics.areEqual(path, item.path);
	}
	
	@Override
	public int hashCode() {
		// Combines the fields with the usual multiplier of 31, in step with equals.
		int hash = Long.hashCode(freeSize);
		hash = hash * 31 + Long.hashCode(totalSize);
		hash = hash * 31 +(path == null ? 0 : path.hashCode());
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DeviceStorageItem(freeSize=").append(freeSize).append(", ")
			.append("totalSize=").append(totalSize).append(", ")
			.append("path=").append(path)
			.append(")");
		return sb.toString();
	}

	public static final Factory FACTORY = new Factory();
	
	public static final class Factory {

		public final DeviceStorageItem create(String path) {
			// A null path throws here, before StatFs is built.
			Intrinsics.checkNotNullParameter(path, "path");
			final StatFs stat = new StatFs(path);
			long blockSizeLong;
			long blockCountLong;
			long totalSize;
			long availableBlocksLong;
			long freeSize;
			blockSizeLong = stat.getBlockSizeLong();
			blockCountLong = stat.getBlockCountLong();
			// For example, 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes.
			totalSize = blockSizeLong * blockCountLong;
			availableBlocksLong = stat.getAvailableBlocksLong();
			// Uses only the blocks available to applications, so freeSize can be below the raw
			// free space.
			freeSize = blockSizeLong * availableBlocksLong;
			return new DeviceStorageItem(freeSize, totalSize, path);
		}
	}
	
}
