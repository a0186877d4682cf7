/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format the current moment or
 * a millisecond timestamp, parse strings into a Date or into milliseconds, convert UTC strings to
 * the device's default zone, and map month numbers and weekdays to labels. Each call builds its
 * own SimpleDateFormat, so no formatter is shared between threads. The only shared state is
 * timeOffset, which setTimeOffset fills and currentTimeSeconds adds, and the cached currentYear
 * string.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Seconds added to the local clock by currentTimeSeconds; it stays 0 until setTimeOffset runs.
     * Example: server 1000 and local 990 give an offset of 10.
     */
    private static long timeOffset;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0; weekdayOf relies
     * on this Sunday-first order.
     */
    public static String[] weekdayNames = {
            "周日", "周一", "周二", "周三", "周四", "周五", "周六"
    };

    /**
     * Filled during class initialisation. At that point getCurrentYear sees the field still null,
     * which TextUtils.isEmpty treats as empty, so it asks the Calendar. The cached value is not
     * refreshed afterwards.
     */
    public static String currentYear = getCurrentYear();

    /**
     * Pairs a parsed Date with its reformatted text; reformatUtcWithDate returns a null date and
     * empty text when parsing fails.
     */
    public static class DateResult {
        public Date date;
        public String formatted;

        public DateResult(Date date, String formatted) {
            this.date = date;
            this.formatted = formatted;
        }
    }

    /**
     * 将Date类型转换为时间戳
     *
     * @param date 要转换的Date类型
     * @return 时间戳
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 格式化当前时间
     *
     * @param format 参看SimpleDateFormat的格式定义
     */
    public static String formatNow(String format) {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(now);
    }

    public static long currentTimeSeconds() {
        // Integer division drops the milliseconds before the offset is added.
        return System.currentTimeMillis() / 1000 + timeOffset;
    }

    /**
     * Maps a zero-padded two-digit month to its English abbreviation. Values like "1" or "13" give
     * an empty string, and a null month throws NullPointerException from the string switch.
     */
    public static String monthAbbreviation(String month) {
        String result = "";
        switch (month) {
            case "01":
                result = "Jan";
                break;
            case "02":
                result = "Feb";
                break;
            case "03":
                result = "Mar";
                break;
            case "04":
                result = "Apr";
                break;
            case "05":
                result = "May";
                break;
            case "06":
                result = "Jun";
                break;
            case "07":
                result = "Jul";
                break;
            case "08":
                result = "Aug";
                break;
            case "09":
                result = "Sep";
                break;
            case "10":
                result = "Oct";
                break;
            case "11":
                result = "Nov";
                break;
            case "12":
                result = "Dec";
                break;
            default:
                break;
        }
        return result;
    }

    // 当前小时
    public static String currentHour() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        return dateFormat.format(now);
    }

    // 当前分钟
    public static String currentMinute() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm");
        return dateFormat.format(now);
    }

    // 当前年
    public static String getCurrentYear() {
        // Queries only while the cache is null or empty, so later calls return the first value
        // found.
        if (TextUtils.isEmpty(currentYear)) {
            currentYear = queryCurrentYear();
        }
        return currentYear;
    }

    // 当前日期
    public static String currentDate() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(now);
    }

    // 日期格式化成时间
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the
        // boxed long is formatted in the default zone.
        return formatter.format(timestamp);
    }

    // 获取时区小时差
    public static float timeZoneOffsetHours() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset leaves out daylight saving time, so this is the zone's standard offset in
        // milliseconds.
        int gmtOffset = tz.getRawOffset();
        return gmtOffset / (1000 * 60 * 60);
    }

    public static String weekdayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which gives indexes 0 to 6; the clamp
        // below keeps the index non-negative.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }
        return weekdayNames[index];
    }

    public static String queryCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        int year = calendar.get(Calendar.YEAR);
        // A year of 0 becomes empty text, which getCurrentYear treats as not yet cached.
        return year == 0 ? "" : String.valueOf(year);
    }

    /**
     * 设置偏差
     *
     * @param serverTimeSeconds 服务器时间（秒）
     */
    private static void setTimeOffset(long serverTimeSeconds) {
        // Stores server seconds minus local seconds, so currentTimeSeconds can shift the local
        // clock toward server time.
        timeOffset = serverTimeSeconds - System.currentTimeMillis() / 1000;
    }


    /**
     * Throws ParseException when the start of the string does not match the pattern; callers
     * decide how to handle it.
     */
    public static Date parseDate(String dateString, String format) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.parse(dateString);
    }


    /**
     * 将时间字符串转换为时间戳
     *
     * @param dateString 时间字符串
     * @param format     字符串格式，参考SimpleDateFormat定义
     * @return 时间戳，默认为0
     */
    public static long parseToMillis(String dateString, String format) {
        Date date;

        // The outer catch turns any other failure, such as an invalid pattern, into 0 as well.
        try {
            try {
                date = parseDate(dateString, format);
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }

            if (date == null) {
                return 0;
            }
        } catch (Throwable t) {
            return 0;
        }
        // Epoch milliseconds of the parsed moment; any failure above returns 0 instead.
        return toMillis(date);
    }


    /**
     * 将UTC时间转换为系统默认时间
     *
     * @param dateString    UTC时间字符串
     * @param fromDtPattern 指定UTC时间字符串的格式
     * @param toDtPattern   转换为系统默认时间的格式
     * @return 转换过后的日期
     */
    public static String reformatUtc(String dateString, String fromDtPattern, String toDtPattern) {
        // The input is read as UTC, so the parsed Date holds the real instant rather than a local
        // reading of it.
        SimpleDateFormat format = new SimpleDateFormat(fromDtPattern);

        /* 设置标准时区，用于解析原始时间 */
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns empty text rather than throwing.
            return "";
        }

        /* 使用系统默认时区输出 */
        SimpleDateFormat targetFormat = new SimpleDateFormat(toDtPattern);
        // Formatting the same instant in the default zone shifts the clock time: 12:00 UTC reads
        // 20:00 on a device set to UTC+8.
        targetFormat.setTimeZone(TimeZone.getDefault());

        return targetFormat.format(date.getTime());
    }

    /**
     * 将UTC时间转换为系统默认时间
     *
     * @param dateString    UTC时间字符串
     * @param fromDtPattern 指定UTC时间字符串的格式
     * @param toDtPattern   转换为系统默认时间的格式
     * @return 转换过后的日期 DateResult
     */
    public static DateResult reformatUtcWithDate(String dateString, String fromDtPattern, String toDtPattern) {
        // Same conversion as reformatUtc, but the Date parsed as UTC is also returned so callers
        // keep the instant.
        SimpleDateFormat format = new SimpleDateFormat(fromDtPattern);

        /* 设置标准时区，用于解析原始时间 */
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return new DateResult(null, "");
        }

        /* 使用系统默认时区输出 */
        SimpleDateFormat targetFormat = new SimpleDateFormat(toDtPattern);
        targetFormat.setTimeZone(TimeZone.getDefault());
        String formatted = targetFormat.format(date.getTime());
        return new DateResult(date, formatted);
    }


}
