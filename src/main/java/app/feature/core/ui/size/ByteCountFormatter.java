/*
 * Turns a byte count into a short label using the largest power of 1024 that divides into it at
 * least once, and appends a decoded suffix for that unit.
 */
package app.feature.core.ui.size;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class ByteCountFormatter {
    public static final ByteCountFormatter INSTANCE = new ByteCountFormatter();

    public final String format(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("QEJGQg=="));
        // Integer division drops the remainder, so 1610612736 bytes (1.5 times 1073741824) gives
        // 1.
        long j = bytes / 1073741824;
        if (j >= 1) {
            return Intrinsics.stringPlus(decimalFormat.format(j), StringDecoder.decode("JC4="));
        }
        long j2 = bytes / 1048576;
        if (j2 >= 1) {
            return Intrinsics.stringPlus(decimalFormat.format(j2), StringDecoder.decode("Li4="));
        }
        long j3 = bytes / 1024;
        // Counts below 1024, including zero and negative values, are printed raw with their own
        // suffix.
        return j3 >= 1 ? Intrinsics.stringPlus(decimalFormat.format(j3), StringDecoder.decode("KC4=")) : bytes + StringDecoder.decode("Qy4=");
    }
}
