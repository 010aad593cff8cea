/*
 * Builds relative "updated at" labels. format compares the date's year and day of year with the
 * current ones, picks one of four patterns and puts the result into the caller's %s template.
 * parse reads back only the full date-and-time form.
 */
package com.zenreria.zdzq.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time into the pattern's %s (e.g. "更新于 %s"): the clock time for today, "昨天" plus
 * the clock time for yesterday, the month and day within the year, else the full date.
 */
public class DynamicTimeFormat extends DateFormat {
    private final String format;

    public DynamicTimeFormat(String format) {
        this.format = format;
        // The inherited calendar and numberFormat fields of DateFormat must not be null, because
        // base-class methods use them; format itself works on its own Calendar instances.
        this.calendar = Calendar.getInstance();
        this.numberFormat = NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is checked first, so days are compared only within one year; on the first day
        // of a year, the last day of the previous year gets the full pattern, not 昨天.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        // The template must hold exactly one %s; for example, "更新于 %s" at 14:05 today gives "更新于
        // 14:05", and a later day this year gives "更新于 MM-dd 14:05".
        return toAppendTo.append(String.format(format, new SimpleDateFormat(pattern, Locale.getDefault()).format(date)));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // Only text in the yyyy-MM-dd HH:mm form parses; the short and 昨天 forms make
        // SimpleDateFormat return null.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(source, pos);
    }
}
