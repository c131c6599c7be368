/*
 * Picks a unit by byte thresholds, scales the count with toKb, toMb or toGb, and rounds the result
 * through toText. The text flag selects which of two decoded suffix sets is appended.
 */
package app.feature.core.ui.size;

import app.codec3.StringDecoder;

/**
 * Formats size value to readable text
 */
public class SizeFormatter {

    /**
     * Format size to readable text
     */
    public static String format(long size) {
        return format(size, false);
    }

    /**
     * Format size to readable text
     */
    public static String format(long size, boolean text) {
        // Values below 10, negatives included, skip scaling and are shown raw.
        if (size < 10) {
            return size + StringDecoder.decode("IQ==");

        } else if (size < 10 * 1024) {
            // Covers 10 to 10239 bytes. For example, 5000 bytes gives 4.8828 kilobytes, which
            // toText prints as 4.88.
            if (text) {
                return toText(toKb(size)) + StringDecoder.decode("Qycn");
            } else {
                return toText(toKb(size)) + StringDecoder.decode("KC4=");
            }

        } else if (size < 1000 * 1024 * 1024) {
            // Covers 10240 to 1048575999 bytes, so smaller counts show as fractions of a megabyte:
            // 20000 bytes gives 0.019, printed as 0.02.
            if (text) {
                return toText(toMb(size)) + StringDecoder.decode("QyEn");
            } else {
                return toText(toMb(size)) + StringDecoder.decode("Li4=");
            }

        } else {
            // Starts at 1048576000 bytes, which is below 1024 full megabytes, so that count
            // already shows as 0.98 gigabytes.
            if (text) {
                return toText(toGb(size)) + StringDecoder.decode("Qysn");
            } else {
                return toText(toGb(size)) + StringDecoder.decode("JC4=");
            }
        }
    }

    /**
     * Convert byte to kilo byte
     */
    public static final float toKb(long byteValue) {
        return byteValue / 1024f;
    }

    /**
     * Convert byte to mega byte
     */
    public static float toMb(long byteValue) {
        return byteValue / (1024f * 1024f);
    }

    /**
     * Convert byte to giga byte
     */
    public static float toGb(long byteValue) {
        return byteValue / (1024f * 1024f * 1024f);
    }

    /**
     * Convert size value to text
     */
    public static String toText(float size) {
        float value;
        // Precision shrinks as the value grows. The cast truncates, so 123.9 prints 123, while
        // 12.345 prints 12.3.
        if (size >= 100) {
            return String.valueOf((int) size);

        } else if (size >= 10) {
            value = Math.round(size * 10f);
            value = value / 10f;
            return String.valueOf(value);

        } else {
            value = Math.round(size * 100f);
            value = value / 100f;
            return String.valueOf(value);
        }
    }
}
