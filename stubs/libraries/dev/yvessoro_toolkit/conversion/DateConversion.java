/*
 * Stand-in for the yvessoro toolkit's DateConversion (no registry here serves it): the date
 * helpers the app calls.
 */
package dev.yvessoro_toolkit.conversion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConversion {

    public static final SimpleDateFormat formatterMysqlShort = new SimpleDateFormat("yyyy-MM-dd");

    public static String GetDateNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** The parsed date, or null when the text doesn't match the format. */
    public static Date stringToDate(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String DateToString(Date date, SimpleDateFormat format) {
        return format.format(date);
    }
}
