/*
 * Converts between Date and text in fixed Chinese-locale patterns, building a new SimpleDateFormat
 * on each call so that no formatter instance is shared between threads.
 */
package com.jalvivan.detectivepainter.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static final String defaultDateFormatter = "yyyy-MM-dd";
    public static final String defaultDateTimeFormatter = "yyyy-MM-dd HH:mm:ss";

    /**
     * 解析接口返回的时间(yyyy-MM-dd HH:mm:ss)
     */
    public static Date getDate(String dateTime) throws ParseException {
        return new SimpleDateFormat(defaultDateTimeFormatter, Locale.CHINA).parse(dateTime);
    }

    /**
     * Any SimpleDateFormat pattern is accepted here; an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String formatDateByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
