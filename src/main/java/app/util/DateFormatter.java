package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.codec3.StringDecoder;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    public final String formatDate(long j) {
        Date date = new Date(j);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
        return format;
    }
}
