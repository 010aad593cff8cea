/*
 * Returns today's date as yyyy-MM-dd in the default locale. A new formatter is made on each call,
 * so none is shared between threads.
 */
package com.zenreria.zdzq.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
