/*
 * Keeps one static context. init prefers the application context, so the static field does not
 * hold an activity, and it falls back to the given context when that is null.
 */
package com.zenreria.zdzq.util;

import android.content.Context;

/**
 * Set-up of the app's HTTP layer. No screen of this app calls a server, so it only keeps the
 * application context that HTTP requests would be made with.
 */
public class RxHttpManager {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
