/*
 * Turns a byte count into a two-element array of number text and unit text. formatSize picks a
 * scale by thresholds and converts with toKb, toMb or toGb. formatFloat then trims precision, so
 * larger values keep fewer decimals.
 */
package app.sdk.filesize;

import android.os.Build;

import app.codec3.StringDecoder;

public class FileSizeFormatter {
    public static final float toKb(long size) {
        int SDK = Build.VERSION.SDK_INT;
        return size / 1024.0f;
    }

    public static String formatFloat(float size) {
        // At 100 or more the fraction is truncated, not rounded (123.9 gives 123). From 10 one
        // decimal is kept (12.34 gives 12.3), and below 10 two are kept (1.234 gives 1.23).
        if (((double) size) >= 100.0d) {
            return String.valueOf((int) size);
        }
        if (((double) size) >= 10.0d) {
            return String.valueOf(((float) Math.round(size * 10.0f)) / 10.0f);
        }
        return String.valueOf(((float) Math.round(size * 100.0f)) / 100.0f);
    }

    public static String[] formatSize(long size) {
        String unit = "";
        String str = "";
        if (size < 10) {
            str = StringDecoder.decode("U0JV");
            unit = StringDecoder.decode("Li4=");
        } else if (size < 1024 * 10) {
            str = formatFloat(toKb(size));
            unit = StringDecoder.decode("KC4=");
        } else if (size < 1024 * 1024 * 1000) {
            str = formatFloat(toMb(size));
            unit = StringDecoder.decode("Li4=");
        } else {
            str = formatFloat(toGb(size));
            unit = StringDecoder.decode("JC4=");
        }
        return new String[]{str, unit};
    }

    public static float toGb(long size) {
        int SDK = Build.VERSION.SDK_INT;
        return size / 1.0737418E9f;
    }

    public static float toMb(long size) {
        int SDK = Build.VERSION.SDK_INT;
        return size / 1.048576E6f;
    }
}
