package app.shared.common.base.format.units;

import java.util.Locale;

/** A byte count as a short text: one decimal and its unit ("1.5MB"); below 1 KB in bytes. */
public final class SizeFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024L) {
            return bytes + "B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < UNITS.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, UNITS[unit]);
    }
}
