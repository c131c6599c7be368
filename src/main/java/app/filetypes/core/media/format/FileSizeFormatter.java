package app.filetypes.core.media.format;

import java.text.DecimalFormat;

import app.codec3.StringDecoder;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String format(long size) {
        float kilobyte = 1024.0f;
        float megabyte = kilobyte * 1024.0f;
        float gigabyte = kilobyte * megabyte;
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        float value;
        String unit;
        if ((value = (float)size / gigabyte) >= 1.0f) {
            unit = "JC4=";
        } else if ((value = (float)size / megabyte) >= 1.0f) {
            unit = "Li4=";
        } else if ((value = (float)size / kilobyte) >= 1.0f) {
            unit = "KC4=";
        } else {
            // Below one kilobyte the raw byte count is used without the decimal pattern.
            return size + StringDecoder.decode("");
        }
        return decimalFormat.format(value) + StringDecoder.decode(unit);
    }
}
