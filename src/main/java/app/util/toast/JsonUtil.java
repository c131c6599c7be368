/*
 * Formats a count of milliseconds as a clock-style duration in the default locale, choosing a
 * pattern with an hour field only when the count reaches a full hour.
 */
package app.util.toast;

import java.util.Formatter;
import java.util.Locale;

import app.codec3.StringDecoder;

public class JsonUtil {
   /**
    * 根据给定的毫秒格式化
    * mil 毫秒数
    */
   public static String formatDuration(int mil) {
       // Zero, negative values and values of a full day or more all return one fixed string.
       if (mil <= 0 || mil >= 86400000) {
           return StringDecoder.decode("U1xfUV4=");
       }

       // Milliseconds are truncated to whole seconds: 3725999 ms gives 3725 s, which is hour 1,
       // minute 2, second 5.
       int seconds = mil / 1000;
       int second = seconds % 60;
       int minute = seconds / 60 % 60;
       int hour = seconds / 3600;

       StringBuilder sb = new StringBuilder();
       Formatter formatter = new Formatter(sb, Locale.getDefault());
       if (hour > 0) {
           String hourPattern = StringDecoder.decode("RghfRF5HFGVIUUYW");

           return formatter.format(hourPattern, hour, minute, second).toString();
       }

       String minutePattern = StringDecoder.decode("RlxXBVRQQG0J");

       return formatter.format(minutePattern, minute, second).toString();
   }
}
