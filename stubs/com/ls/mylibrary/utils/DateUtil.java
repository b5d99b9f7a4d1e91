// Stands in for com.ls.mylibrary's DateUtil: the current time as text.
package com.ls.mylibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The current time in the given SimpleDateFormat pattern, e.g. "yyyyMMddHHmmss". */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
