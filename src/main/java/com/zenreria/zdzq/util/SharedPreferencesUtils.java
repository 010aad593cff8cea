/*
 * Wraps one private preferences file holding strings. getValue returns def for a missing key.
 * putValue uses apply, which shows the value to later reads at once and writes it to disk in the
 * background.
 */
package com.zenreria.zdzq.util;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in one named SharedPreferences file. */
public class SharedPreferencesUtils {
    private final SharedPreferences prefs;

    public SharedPreferencesUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
