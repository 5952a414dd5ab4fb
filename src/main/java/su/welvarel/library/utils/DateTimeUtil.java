package su.welvarel.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateTimeUtil.class
 * implement convenient method of datetime, timestamp for object Date, Calendar, Long
 */
public class DateTimeUtil {

    /**
     * Example: DAY_IN_MILI = 1000 * 60 * 60 * 24 = 86,400,000 ms. The long type keeps multiples of
     * these from overflowing int.
     */
    public static final long SEC_IN_MILI = 1000;
    public static final long MIN_IN_MILI = SEC_IN_MILI * 60;
    public static final long HOUR_IN_MILI = MIN_IN_MILI * 60;
    public static final long DAY_IN_MILI = HOUR_IN_MILI * 24;

    public static final TimeZone TimeZone_GMT_00 = TimeZone.getTimeZone("GMT+00:00");

    /**
     * Convert string to Date object
     *
     * @param strDate
     * @param format
     * @return
     * @example DateTimeUtil.stringToDate("2014-10-25 13:45:10", "yyyy-MM-dd HH:mm:ss");
     */
    public static Date stringToDate(String strDate, String format) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.ENGLISH
        // keeps month and day names independent of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        // The text is read as GMT, while dateToString formats in the default zone.
        dateFormat.setTimeZone(TimeZone_GMT_00);
        Date date = null;
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            // Unparseable text is logged and the method returns null instead of throwing.
            SLog.d(e.getMessage());
        }
        return date;
    }

    /**
     * Convert Date to string
     *
     * @param date
     * @param format
     * @return
     * @example DateTimeUtil.dateToString(date, "yyyy-MM-dd HH:mm:ss");
     */
    public static String dateToString(Date date, String format) {
        // A null date gives an empty string rather than an exception.
        if (date == null) return "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    public static int getYear(Date date) {
        // A null date returns 0. Otherwise the year comes from the default calendar and time zone.
        if (date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
