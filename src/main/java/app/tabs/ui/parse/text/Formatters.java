package app.tabs.ui.parse.text;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.codec3.StringDecoder;

public class Formatters {
    
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        return format.format(date);
    }

    public static String formatSize(long size) {
        final long GB = 1024 * 1024 * 1024;
        final long MB = 1024 * 1024;
        final long KB = 1024;
        
        String suffix;
        double value;
        
        DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
        
        if (size / GB >= 1) {
            value = (double) size / GB;
            suffix = StringDecoder.decode("");
            
        } else if (size / MB >= 1) {
            value = (double) size / MB;
            suffix = StringDecoder.decode("");
            
        } else if (size / KB >= 1) {
            value = (double) size / KB;
            suffix = StringDecoder.decode("");
            
        } else {
            // Below one unit the raw size is appended unformatted
            return size + StringDecoder.decode("");
        }
        return format.format(value) + suffix;
    }
}
