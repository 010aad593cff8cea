/*
 * Gives the current time as text for file names, using a new formatter on each call; there is no
 * random part, so two calls in the same second return the same text.
 */
package com.zenreria.zdzq.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    /** The current time as "yyyyMMdd_HHmmss", for file names. */
    public static String getTimeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }
}
