/*
 * Measures internal storage (the data directory) and external storage through StatFs, and turns
 * each byte count into a short size string. When a crash reaches onCrash, four of these strings
 * are added to the crash report. Every size is a block size times a block count, with the getters
 * chosen by API level. External figures are read only while the mount check passes; otherwise they
 * stay null.
 */
package app.crash.report;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import crash.api.CrashContext;
import crash.api.CrashListener;
import app.codec3.StringDecoder;

import java.io.File;

/**
 * The handler chase storage information. Including sdcard and internal memory
 */
public class StorageCrashHandler extends CrashListener {
    /**
     * True only when the reported external storage state equals the decoded constant; any other
     * state makes both external getters skip StatFs and return null.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode("DgMQDxoQFA=="));
    }

    /**
     * Divides by 1024 at most twice, truncating each time, so 5,000,000 becomes 4882 and then 4
     * with the second suffix; values under 1024 get no suffix.
     */
    public static String formatSize(long size) {
        String result;

        String suffix = null;
        if (size >= 1024) {
            suffix = StringDecoder.decode("KC4=");
            size /= 1024;
            if (size >= 1024) {
                suffix = StringDecoder.decode("Li4=");
                size /= 1024;
            }
        }

        StringBuilder sb = new StringBuilder(Long.toString(size));

        if (suffix != null) {
            sb.append(suffix);
        }

        result = sb.toString();

        return result;
    }

    private static long getTotalBlockSize(StatFs stat) {
        long result;

        // From API 18 the long getters are used; older levels fall back to the int getters, whose
        // results are widened to long here.
        if (Build.VERSION.SDK_INT >= 18) {
            result = stat.getBlockSizeLong();
        } else {
            result = stat.getBlockSize();
        }

        return result;
    }

    private static long getBlockCount(StatFs stat) {
        long result;

        if (Build.VERSION.SDK_INT >= 18) {
            result = stat.getBlockCountLong();
        } else {
            result = stat.getBlockCount();
        }

        return result;
    }

    private static long getBlockAvailableCount(StatFs stat) {
        long result;

        if (Build.VERSION.SDK_INT >= 18) {
            result = stat.getAvailableBlocksLong();
        } else {
            result = stat.getAvailableBlocks();
        }

        return result;
    }

    public static String getInternalTotalSize() {
        String result;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

        long blockSize = getTotalBlockSize(stat);
        long blockCount = getBlockCount(stat);
        // Both factors are long, so the product is computed in long arithmetic.
        final long totalSize = blockSize * blockCount;

        result = formatSize(totalSize);

        return result;
    }

    public static String getExternalTotalSize() {
        // Stays null when the mount check fails, so callers must accept a null size.
        String result = null;
        if (isExternalStorageMounted()) {
            final File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());

            long blockSize = getTotalBlockSize(stat);
            long blockCount = getBlockCount(stat);

            final long totalSize = blockSize * blockCount;
            result = formatSize(totalSize);
        }
        return result;
    }

    public static String getExternalAvailableSize() {
        String result = null;
        if (isExternalStorageMounted()) {
            final File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());

            long blockSize = getTotalBlockSize(stat);
            long availableBlocks = getBlockAvailableCount(stat);

            // Available blocks rather than total blocks, so this counts only the space the StatFs
            // reports as available.
            final long availableSize = availableBlocks * blockSize;
            result = formatSize(availableSize);
        }

        return result;
    }

    /**
     * Same steps as the external version but with no mount check, since the data directory is
     * always measured.
     */
    public static String getInternalAvailableSize() {
        String result;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());

        long blockSize = getTotalBlockSize(stat);
        long availableBlocks = getBlockAvailableCount(stat);

        final long availableSize = availableBlocks * blockSize;
        result = formatSize(availableSize);

        return result;
    }

    @Override
    public void onCrash(CrashContext ctx, Thread thread, Throwable error) {
        CrashContext.ReportParams params = ctx.getReportParams();

        // Each decoded key is paired with one getter; the two external values are null whenever
        // storage is not mounted.
        params.putText(StringDecoder.decode("CgIRBBwqESkM"),
                getInternalAvailableSize());
        params.putText(StringDecoder.decode("CgIRBBwqBDAZ"),
                getInternalTotalSize());
        params.putText(StringDecoder.decode("BhQRBBwqESkM"),
                getExternalAvailableSize());
        params.putText(StringDecoder.decode("BhQRBBwqBDAZ"),
                getExternalTotalSize());
    }
}
