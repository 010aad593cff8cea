/*
 * Both methods open the same private preferences file and key, so the value written by
 * updateNotice is the one getNoticeState returns.
 */
package com.zenreria.zdzq.ad;

import android.content.Context;

import com.zenreria.zdzq.App;

/**
 * Keeps the "personalised recommendation" switch of the ad service in SharedPreferences; it is on
 * until the user turns it off.
 */
public class TTAdManagerHolder {
    private static final String PREFS = "ad_config";
    private static final String KEY_NOTICE = "notice";

    public static boolean getNoticeState() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NOTICE, true);
    }

    public static void updateNotice(boolean on) {
        // apply() writes to disk in the background, but a following getNoticeState already sees
        // the new value in memory.
        App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NOTICE, on).apply();
    }
}
