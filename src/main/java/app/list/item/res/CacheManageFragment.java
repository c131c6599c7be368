package app.list.item.res;

import android.os.Environment;
import android.os.StatFs;

import app.codec3.StringDecoder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Desc: This object provides storage and size-related utilities for the application.
 */
public class CacheManageFragment {

    /**
     * Returns the percentage of available internal storage.
     *
     * @return Percentage of available storage space
     */
    public static String getAvailablePercent() {
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        BigDecimal totalSize = new BigDecimal(Double.toString(totalBlocks * blockSize));
        BigDecimal availableSize = new BigDecimal(Double.toString(availableBlocks * blockSize));
        double percent = availableSize.divide(totalSize, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100;

        return new DecimalFormat(StringDecoder.decode("")).format(percent);
    }

    /**
     * Returns the label of the first capacity threshold that the total internal storage does not exceed.
     *
     * @return Label for the total storage capacity
     */
    public static String getStorageLevel() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long totalBytes = totalBlocks * blockSize;

        long[] thresholds = {
                2L * 1024 * 1024 * 1024, // 2GB
                4L * 1024 * 1024 * 1024, // 4GB
                8L * 1024 * 1024 * 1024, // 8GB
                16L * 1024 * 1024 * 1024, // 16GB
                32L * 1024 * 1024 * 1024, // 32GB
                64L * 1024 * 1024 * 1024, // 64GB
                128L * 1024 * 1024 * 1024, // 128GB
                256L * 1024 * 1024 * 1024, // 256GB
                512L * 1024 * 1024 * 1024, // 512GB
                1024L * 1024 * 1024 * 1024, // 1TB
                2048L * 1024 * 1024 * 1024  // 2TB
        };
        String[] labels = {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
        };

        int index = 0;
        for (; index < thresholds.length && totalBytes > thresholds[index]; index++) {
            if (index == thresholds.length) index--;
        }
        return labels[Math.min(index, labels.length - 1)];
    }

    /**
     * Formats a size in bytes, scaled down by powers of 1024 and followed by a suffix.
     *
     * @param size Size in bytes
     * @return Formatted string
     */
    public static String formatSize(long size) {
        long kb = 1024, mb = kb * 1024, gb = mb * 1024;
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));

        if (size / gb >= 1) {
            return df.format((double) size / gb) + StringDecoder.decode("");
        } else if (size / mb >= 1) {
            return df.format((double) size / mb) + StringDecoder.decode("");
        } else if (size / kb >= 1) {
            return df.format((double) size / kb) + StringDecoder.decode("");
        } else {
            return size + StringDecoder.decode("");
        }
    }

    /**
     * Returns available storage size formatted as string.
     *
     * @return Available storage
     */
    public static String getAvailableSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return formatSize(availableBlocks * blockSize);
    }
}
