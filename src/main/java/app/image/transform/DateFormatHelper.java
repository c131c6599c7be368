/*
 * Formats a millisecond timestamp as text with a date pattern decoded by StringDecoder, building a
 * new SimpleDateFormat on each call.
 */
package app.image.transform;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.codec3.StringDecoder;

public class DateFormatHelper {
    public static String format(long millis) {
        return new SimpleDateFormat(StringDecoder.decode("GhUcGEM4PXIJBQ==")).format(new Date(millis));
    }
}
