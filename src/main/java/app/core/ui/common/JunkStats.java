package app.core.ui.common;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

/**
 * Storage figures of the junk score screen: used and total space of the shared storage and the
 * share in use. The score screen sets its bar to 100 minus {@link #getProgressText()}.
 */
public final class JunkStats {
    private JunkStats() {
    }

    private static long[] usedAndTotal() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            dir = Environment.getDataDirectory();
        }
        try {
            StatFs stat = new StatFs(dir.getPath());
            long total = stat.getTotalBytes();
            long free = stat.getAvailableBytes();
            return new long[] {Math.max(0L, total - free), total};
        } catch (IllegalArgumentException e) {
            return new long[] {0L, 0L};
        }
    }

    /** Used space, formatted. */
    public static String getTitlePrefix() {
        return formatSize(usedAndTotal()[0]);
    }

    /** Total space, formatted. */
    public static String getTitleSuffix() {
        return formatSize(usedAndTotal()[1]);
    }

    /** Share of the storage in use, in percent with one decimal ("37.8"). */
    public static String getProgressText() {
        long[] ut = usedAndTotal();
        double percent = ut[1] <= 0L ? 0.0 : ut[0] * 100.0 / ut[1];
        return String.format(Locale.US, "%.1f", percent);
    }

    /** A byte count as a short text with one decimal and its unit ("12.3MB"). */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
