package app.feature.core.ui.size;

import java.text.DecimalFormat;

import u917u92c.u917u917u917u92fu92fu932u915u92f.u917u902u915u932u902.u92fu93fu93f_2;

import app.feature.core.codec.StringDecoder;

public final class ByteCountFormatter {
    public static final ByteCountFormatter INSTANCE = new ByteCountFormatter();

    public final String format(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("QEJGQg=="));
        // Integer division truncates, so 1.9 GiB shows as 1. Units are tried from largest to
        // smallest, and anything under 1024 bytes is printed as a raw count.
        long j = bytes / 1073741824;
        if (j >= 1) {
            return u92fu93fu93f_2.यूगक(decimalFormat.format(j), StringDecoder.decode("JC4="));
        }
        long j2 = bytes / 1048576;
        if (j2 >= 1) {
            return u92fu93fu93f_2.यूगक(decimalFormat.format(j2), StringDecoder.decode("Li4="));
        }
        long j3 = bytes / 1024;
        return j3 >= 1 ? u92fu93fu93f_2.यूगक(decimalFormat.format(j3), StringDecoder.decode("KC4=")) : bytes + StringDecoder.decode("Qy4=");
    }
}
