/*
 * Converts between Date objects, epoch milliseconds and text using SimpleDateFormat patterns under
 * the US locale, and labels a post time relative to now. Each call creates its own formatter.
 */
package su.welvarel.heroescharge.wiki.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds per unit; DAY is 24 * 60 * 60 * 1000 = 86,400,000.
     */
    public static final long SECOND = 1000;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    public static Date fromString(String dateAsString, String formatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatter, Locale.US);
        Date date = null;
        try {
            date = dateFormat.parse(dateAsString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String toString(Date date, String formatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatter, Locale.US);
        return dateFormat.format(date);
    }


    public static String toString(long date, String formatter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatter, Locale.US);
        return dateFormat.format(new Date(date));
    }

    public static String getFormatPost(long postTime) {
        String result = null;
        long current = System.currentTimeMillis();
        long delta = current - postTime;

        if (delta > DAY) {
            result = DateUtils.toString(postTime, "yyyy-MM-dd");
        } else if (delta > HOUR) {
            // Integer division truncates: a post 3.5 hours old gives 3, shown as "3hrs ago.".
            long hours = delta / HOUR;
            result = hours + "hrs ago.";
        } else {
            // Under one hour, and also for a postTime in the future, this gives whole minutes,
            // which may be 0 or negative.
            long minute = delta / MINUTE;
            result = minute + "minutes ago.";
        }
        return result;
    }
}
