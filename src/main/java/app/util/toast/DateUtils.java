/*
 * Static date helpers built on Calendar and the default time zone. Day-based results compare
 * midnight-truncated dates, so the time of day does not count. The shared static formatter is used
 * only by formatTimestamp.
 */
package app.util.toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.codec3.StringDecoder;

public class DateUtils {

    //定义格式化器
    public static SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode("GhUcGEM4PXIJBQ=="));

    /**
     * 计算从指定日期（时间戳）到当前日期还剩多少天，总共只有3天期限
     *
     * @param installTimeMillis 安装日期的时间戳（毫秒）
     * @return 剩余天数
     */
    public static long remainingDays(long installTimeMillis) {
        // 转换安装日期为Calendar，设置时分秒为0，只取日期
        Calendar installDate = Calendar.getInstance();
        installDate.setTime(new Date(installTimeMillis));
        installDate.set(Calendar.HOUR_OF_DAY, 0);
        installDate.set(Calendar.MINUTE, 0);
        installDate.set(Calendar.SECOND, 0);
        installDate.set(Calendar.MILLISECOND, 0);

        // 获取当前日期并设置时分秒为0
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);

        // 计算两个日期之间的毫秒差，再转换为天数
        long diff = currentDate.getTimeInMillis() - installDate.getTimeInMillis();
        // Both dates sit at local midnight, so the difference is a whole number of days. For
        // example, installing two days ago gives 172800000 ms, which is 2 days, and the method
        // returns 1.
        long daysPassed = diff / (1000 * 60 * 60 * 24);

        // 如果已经过去的天数小于等于0，则返回3（剩余全部天数）
        if (daysPassed <= 0) {
            // This also covers install times in the future. After three or more days the result is
            // not clamped: five days gives -2.
            return 3;
        }

        // 总天数3天减去已经过去的天数
        return 3 - daysPassed;
    }

    public static String formatTimestamp(String timestamp) {
        // The string must be decimal epoch milliseconds. Non-numeric text throws
        // NumberFormatException.
        long timeLong = new Long(timestamp);
        Date date = new Date(timeLong);
        return formatter.format(date);
    }

    /**
     * 获取3天前零点的时间戳
     *
     * @return 3天前零点的时间戳（毫秒）
     */
    public static long threeDaysAgoMillis() {
        Calendar calendar = Calendar.getInstance();
        // 先把时分秒毫秒设为0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 再减去3天
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        // Calendar.add moves the month and year when the three-day step crosses them, for example
        // from the 1st of a month back into the previous month.
        return calendar.getTimeInMillis();
    }

    /**
     * 把毫秒时间戳按本地长日期格式转成日期字符串
     */
    public static String formatDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }

}
