/*
 * Static helpers: a digit check, the ICP record number read from string resources through the app
 * context, and copying plain text to the clipboard under the label "text".
 */
package com.zenreria.zdzq.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;

public class Util {
    /** True for a non-empty string of digits. */
    public static boolean isNumeric(String str) {
        // Null and empty give false, and any sign, space or decimal point also gives false, so
        // "-5" and "1.0" are both rejected.
        return str != null && str.matches("\\d+");
    }

    /** The app's ICP record number. */
    public static String getbeianhao() {
        return App.getContext().getString(R.string.beian_number);
    }

    public static void copyText(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
