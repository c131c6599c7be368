package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String formatFileSize(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        double parseDouble = Double.parseDouble(str);
        if (parseDouble < 1024.0d) {
            return parseDouble + "B";
        }
        double d = parseDouble / 1024.0d;
        if (d < 1024.0d) {
            return (((double) MathKt.roundToInt(d * 100.0d)) / 100.0d) + StringDecoder.decode("");
        }
        double d2 = d / 1024.0d;
        if (d2 < 1024.0d) {
            StringBuilder sb = new StringBuilder();
            sb.append(((double) MathKt.roundToInt(d2 * 100.0d)) / 100.0d);
            sb.append(StringDecoder.decode(""));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(((double) MathKt.roundToInt((d2 / 1024.0d) * 100.0d)) / 100.0d);
        sb2.append(StringDecoder.decode(""));
        return sb2.toString();
    }
}
