/*
 * Turns server timestamps written as yyyy-MM-dd'T'HH:mm:ss with a trailing Z into Chinese relative
 * or calendar labels, day counts and epoch milliseconds, and builds the current UTC time in the
 * same form. Every entry point that takes a string swaps the Z for " UTC", parses with a new
 * SimpleDateFormat and passes the millisecond value to a private formatter. Day comparisons all
 * work the same way: add the zone's raw offset to both instants and integer-divide by ONE_DAY to
 * get local day indices, with daylight saving ignored. The only shared state is appLocale,
 * captured once when the class loads.
 */
package com.seldelio.app.utils;

import com.seldelio.app.application.SeldelioApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Fixed spans in milliseconds. ONE_MONTH is always 30 days and ONE_YEAR always 365, with no
     * calendar awareness.
     */
    private static final long ONE_DAY = 60 * 60 * 24 * 1000L;
    private static final long ONE_HOUR = 60 * 60 * 1000L;
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_MONTH = 30 * 24 * 60 * 60 * 1000L;
    public static final long ONE_YEAR = 365 * 24 * 60 * 60 * 1000L;
    /**
     * Selectors for getDisplayTime. Any other value falls back to style A.
     */
    public static final int SOLUTION_A = 0;
    public static final int SOLUTION_B = 1;
    public static final int SOLUTION_C = 2;
    public static final int SOLUTION_D = 3;
    /**
     * 48 hours, the upper bound for the 昨天 label in style A.
     */
    private static final long TWO_DAY = 60 * 60 * 24 * 2 * 1000L;
    private static Locale appLocale;

    static {
        // Runs when the class is first loaded, so the application instance must already exist by
        // then. The locale is read only here, so later configuration changes are not picked up.
        appLocale = SeldelioApplication.getInstance().getResources().getConfiguration().locale;
    }

    /**
     * Returns null when parsing fails, and a null argument throws NullPointerException at replace.
     * Swapping Z for " UTC" gives the Z pattern letter a zone name it can parse.
     */
    public static Date getDateFromUTCString(String dateString) {
        String dateStr = dateString.replace("Z", " UTC");
        Date date = null;
        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads. With no locale argument it uses the device default.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, read in the calendar's own zone, to a Chinese weekday name. Any
     * other value gives an empty string.
     */
    private static String getDayOfWeek(Calendar calendar) {
        int tempDay = calendar.get(Calendar.DAY_OF_WEEK);
        String week = "";
        switch (tempDay) {
            case Calendar.SUNDAY:
                week = "星期日";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
            default:
                break;
        }

        return week;
    }

    /**
     * Gives the elapsed whole minutes or hours when the gap is under a day, otherwise the absolute
     * difference in local day indices followed by 天. Null or unparseable input gives an empty
     * string.
     */
    public static String getDays(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }

        long delta = System.currentTimeMillis() - date.getTime();
        // A negative delta, from a timestamp later than now, also lands here and reads as one
        // minute.
        if (delta < 1 * ONE_MINUTE) {
            return "1分钟";
        }
        if (delta < 60 * ONE_MINUTE) {
            long minutes = delta / ONE_MINUTE;
            return minutes + "分钟";
        }
        if (delta < 24 * ONE_HOUR) {
            long hours = delta / ONE_HOUR;
            return hours + "小时";
        }
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        // Example with a +8h raw offset: an instant at 16:00 UTC on epoch day 0 becomes 57,600,000
        // + 28,800,000 = 86,400,000 ms, which is local day index 1.
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long date2Time = (date.getTime() + gmtOffset) / ONE_DAY;
        // Math.abs makes past and future dates both yield a positive count.
        String days = (int) Math.abs(date2Time - currentDayTime) + "";
        return days + "天";
    }

    /**
     * Parses the timestamp, then dispatches on solution. Any exception thrown while parsing
     * returns an empty string.
     */
    public static String getDisplayTime(String dateStr, int solution) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", appLocale);
        Date date;
        try {
            date = format.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        switch (solution) {
            case SOLUTION_A:
                return getDisplayTimeA(date.getTime());
            case SOLUTION_B:
                return getDisplayTimeB(date.getTime());
            case SOLUTION_C:
                return getDisplayTimeC(date.getTime(), date);
            case SOLUTION_D:
                return getDisplayTimeD(date.getTime(), date);
            default:
                return getDisplayTimeA(date.getTime());
        }
    }

    /**
     * Relative label: one minute when the gap is under a minute, then whole minutes, then whole
     * hours, then 昨天 between 24 and 48 hours, else whole days. Example: a delta of 50 hours is
     * past TWO_DAY, and 180,000,000 / 86,400,000 = 2 gives 2天前.
     */
    private static String getDisplayTimeA(long dateTime) {
        long delta = System.currentTimeMillis() - dateTime;
        if (delta < 1 * ONE_MINUTE) {
            return "1分钟前";
        }
        if (delta < 60 * ONE_MINUTE) {
            long minutes = delta / ONE_MINUTE;
            return minutes + "分钟前";
        }
        if (delta < 24 * ONE_HOUR) {
            long hours = delta / ONE_HOUR;
            return hours + "小时前";
        }
        if (delta < TWO_DAY) {
            return "昨天";
        }
        long days = delta / (ONE_DAY);
        return days + "天前";
    }

    /**
     * Works like A but shows 刚刚 under a minute and counts days up to and including exactly 30
     * days. Older times show MM-dd when the calendar year matches the current year, otherwise
     * yyyy-MM, both in the default zone.
     */
    private static String getDisplayTimeB(long dateTime) {
        long delta = System.currentTimeMillis() - dateTime;
        if (delta < ONE_MINUTE) {
            return "刚刚";
        }
        if (delta < ONE_MINUTE * 60) {
            long minute = delta / ONE_MINUTE;
            return minute + "分钟前";
        }
        if (delta < ONE_DAY) {
            long hour = delta / ONE_HOUR;
            return hour + "小时前";
        }
        if (delta <= ONE_MONTH) {
            long day = delta / ONE_DAY;
            return day + "天前";
        }
        Calendar calendar = Calendar.getInstance(), todayCalendar = Calendar.getInstance();
        calendar.setTime(new Date(dateTime));
        if (calendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", appLocale).format(dateTime);
        }
        return new SimpleDateFormat("yyyy-MM", appLocale).format(dateTime);
    }

    /**
     * Compares local day indices. Today shows the 12-hour time, yesterday shows 昨天, and two to six
     * days back shows the weekday name. Anything older, or any later day, shows the date as
     * yyyy/M/d.
     */
    private static String getDisplayTimeC(long dateTime, Date date) {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long date2Time = (dateTime + gmtOffset) / ONE_DAY;
        long delta = date2Time - currentDayTime;

        if (delta == 0) {
            return getMorningOrAfternoon(dateTime);
        }
        if (delta == -1) {
            return "昨天";
        }
        // Example: a delta of -3 falls in this range, so the weekday of the date in the default
        // zone is returned.
        if (delta > -7 && delta < -1) {
            calendar.setTime(date);
            return getDayOfWeek(calendar);
        }
        return new SimpleDateFormat("yyyy'/'M'/'d", appLocale).format(dateTime);
    }

    /**
     * Uses the same buckets as C and appends the time in every case. Day indices and the weekday
     * use a fixed GMT+8 raw offset, while getMorningOrAfternoon and the date pattern format in the
     * default zone.
     */
    private static String getDisplayTimeD(long dateTime, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        TimeZone timeZone = calendar.getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long date2Time = (dateTime + gmtOffset) / ONE_DAY;
        long delta = date2Time - currentDayTime;

        if (delta == 0) {
            return getMorningOrAfternoon(dateTime);
        }
        if (delta == -1) {
            return "昨天 " + getMorningOrAfternoon(dateTime);
        }
        if (delta > -7 && delta < -1) {
            calendar.setTime(date);
            return getDayOfWeek(calendar) + " " + getMorningOrAfternoon(dateTime);
        }
        return new SimpleDateFormat("yyyy'/'M'/'d", appLocale).format(dateTime) + " " + getMorningOrAfternoon(dateTime);
    }

    /**
     * Formats once in English to read AM or PM, then puts 上午 or 下午 in front of the 12-hour hh:mm
     * in appLocale. For example, 14:05 local gives 下午02:05. Returns an empty string if neither
     * marker is found.
     */
    private static String getMorningOrAfternoon(long dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", appLocale);
        SimpleDateFormat amPmFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        String dateStr = amPmFormat.format(dateTime);
        if (dateStr.contains(" AM") || dateStr.contains(" 上午")) {
            return "上午" + sdf.format(dateTime);
        }
        if (dateStr.contains(" PM") || dateStr.contains(" 下午")) {
            return "下午" + sdf.format(dateTime);
        }
        return "";
    }

    /**
     * Absolute number of local days between the date and today, followed by 天. Null or unparseable
     * input gives an empty string.
     */
    public static String getRegisterDays(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long tempTime = (date.getTime() + gmtOffset) / ONE_DAY;
        int days = (int) Math.abs(tempTime - currentDayTime);
        return days + "天";
    }

    /**
     * Parses the string and delegates to the long overload. Null or unparseable input returns an
     * empty string.
     */
    public static String getRegisterDuration(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date dateTime = null;
        try {
            dateTime = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return getRegisterDuration(dateTime.getTime());
    }

    /**
     * Renders the parsed instant as yyyy-MM-dd HH:mm in the default zone and locale.
     */
    public static String getSimpleDate(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return displayFormat.format(date);
    }

    /**
     * Time of day of the instant in 24-hour form, in the default zone.
     */
    public static String getTime(long dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(dateTime);
    }

    /**
     * Returns epoch milliseconds, or 0 for null or unparseable input, which callers cannot tell
     * apart from the epoch itself.
     */
    public static long getTimeMs(String dateStr) {
        if (dateStr == null) {
            return 0;
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * Labels today or yesterday by local day index, with an HH:mm suffix. Any other day, past or
     * future, shows yyyy-MM-dd.
     */
    private static String getTodayOrYesterday(long dateTime) {
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long date2Time = (dateTime + gmtOffset) / ONE_DAY;
        long delta = date2Time - currentDayTime;

        if (delta == 0) {
            return "今天 " + getTime(dateTime);
        }
        if (delta == -1) {
            return "昨天 " + getTime(dateTime);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(dateTime);
    }

    /**
     * Shifts the current local calendar back by its zone and DST offsets so its fields read UTC
     * wall time, then formats them with a literal Z. Example: at 20:00 in a +8h zone with no DST,
     * 28,800,000 ms are subtracted and the string shows T12:00:00Z.
     */
    public static String getUTCTime() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        // This is android.text.format.DateFormat, not the java.text.DateFormat imported above, and
        // it formats from the Calendar's fields.
        CharSequence s = android.text.format.DateFormat.format("yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'", cal);
        return s.toString();
    }

    /**
     * Buckets the local day difference: -6 to +1 in days, -30 to -7 in whole weeks, -365 to -31 in
     * 30-day months, and everything else in 365-day years. Each result is truncated by integer
     * division.
     */
    public static String getRegisterDuration(long dateTime) {
        long days;
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        int gmtOffset = timeZone.getRawOffset();
        long currentDayTime = (System.currentTimeMillis() + gmtOffset) / ONE_DAY;
        long tempTime = (dateTime + gmtOffset) / ONE_DAY;
        long deltaDays = tempTime - currentDayTime;

        if (deltaDays >= -6 && deltaDays <= 1) {
            days = (int) Math.abs(deltaDays);
            return days + "天";
        }
        if (deltaDays >= -30 && deltaDays <= -7) {
            days = (int) Math.abs(deltaDays / 7);
            return days + "周";
        }
        // Example: -45 days gives 45 / 30 = 1, so 1月. A value of -400 falls through and gives 400
        // / 365 = 1, so 1年.
        if (deltaDays >= -365 && deltaDays <= -31) {
            days = (int) Math.abs(deltaDays / 30);
            return days + "月";
        }
        days = (int) Math.abs(deltaDays / 365);
        return days + "年";
    }

    /**
     * Public entry for the long overload. Null or unparseable input returns an empty string.
     */
    public static String getTodayOrYesterday(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        dateStr = dateStr.replace("Z", " UTC");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return getTodayOrYesterday(date.getTime());
    }
}
