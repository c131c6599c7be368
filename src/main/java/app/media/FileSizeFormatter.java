package app.media;

import java.text.DecimalFormat;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String format(long size) {
        float kb = 1024;
        float mb = kb * 1024;
        DecimalFormat gb = new DecimalFormat(StringDecoder.decode(""));

        float gSize = (float) size / (kb * mb);
        if (gSize >= 1) {
            return gb.format(gSize) + StringDecoder.decode("");
        }

        float mSize = (float) size / (kb * kb);
        if (mSize >= 1) {
            return gb.format(mSize) + StringDecoder.decode("");
        }

        float kSize = (float) size / kb;
        if (kSize >= 1) {
            return gb.format(kSize) + StringDecoder.decode("");
        }

        return size + StringDecoder.decode("");
    }
}
