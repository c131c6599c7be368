/*
 * Formats a byte count as a short string: it picks a unit by size range, divides by 1024, 1024² or
 * 1024³, rounds with formatFloat, and appends a suffix from StringDecoder chosen by unit and by
 * alternateUnits.
 */
package app.lib.base.util.size;

import android.os.Build;

import app.codec3.StringDecoder;

public class BatteryTask {
    /**
     * Below 10 the raw count is kept (both branches add the same suffix), below 10240 kilobytes,
     * below 1048576000 (1000 × 1048576) megabytes, else gigabytes. Example: 5000 gives 5000/1024 =
     * 4.8828, rounded to 4.88, plus the kilobyte suffix. Negative sizes take the first branch.
     */
    public static String formatSize(long size, boolean alternateUnits) {
        if (size < 10) {
            return alternateUnits ? size + StringDecoder.decode("IQ==") : size + StringDecoder.decode("IQ==");
        } else if (size < 10240) {
            String formatted = formatFloat(toKilobytes(size));
            return alternateUnits ? formatted + StringDecoder.decode("Qycn") : formatted + StringDecoder.decode("KC4=");
        } else if (size < 1048576000) {
            String formatted = formatFloat(toMegabytes(size));
            return alternateUnits ? formatted + StringDecoder.decode("QyEn") : formatted + StringDecoder.decode("Li4=");
        } else {
            String formatted = formatFloat(toGigabytes(size));
            return alternateUnits ? formatted + StringDecoder.decode("Qysn") : formatted + StringDecoder.decode("JC4=");
        }
    }

    public static float toGigabytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1.0737418E9f;
    }

    public static final float toKilobytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1024.0f;
    }

    public static float toMegabytes(long size) {
        int sdkInt = Build.VERSION.SDK_INT;
        return ((float) size) / 1048576.0f;
    }

    /**
     * Keeps no decimals from 100 up, one from 10 up, else two, by rounding value×10 or ×100 and
     * dividing back; 123.7 gives 123 by truncation, 12.34 gives 12.3, and a whole result such as 2
     * prints as 2.0.
     */
    public static String formatFloat(float value) {
        if (((double) value) >= 100.0d) {
            return String.valueOf((int) value);
        }
        if (((double) value) >= 10.0d) {
            return String.valueOf(((float) Math.round(value * 10.0f)) / 10.0f);
        }
        return String.valueOf(((float) Math.round(value * 100.0f)) / 100.0f);
    }

    public static String formatSize(long size) {
        return formatSize(size, false);
    }
}
