/*
 * Lazily creates one shared helper whose createSystem hands out notification builders on a single
 * low-importance channel. It reads the app name and the system service through the app-wide
 * context, so no caller has to pass a Context. Each call registers the channel again on Android
 * 8+. The platform ignores a repeat registration of an existing id except for name changes, so
 * callers need no separate set-up step.
 */
package com.zenreria.zdzq.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;

/**
 * Builds the notifications shown while a system service (the screen recording) runs.
 */
public class NotificationHelper {
    private static final String CHANNEL_SYSTEM = "system";
    private static NotificationHelper instance;

    /**
     * Synchronized, so two threads making the first call at the same moment cannot create two
     * instances.
     */
    public static synchronized NotificationHelper getInstance() {
        if (instance == null) instance = new NotificationHelper();
        return instance;
    }

    /**
     * A builder on the "system" channel, which is created first (Android 8+ needs one).
     */
    public NotificationCompat.Builder createSystem() {
        Context context = App.getContext();
        // Channels exist only from API 26; older versions take the channel id given to the builder
        // and ignore it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_SYSTEM,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Only the icon and the title are preset, so callers add the content text and any actions
        // before build().
        return new NotificationCompat.Builder(context, CHANNEL_SYSTEM)
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle(context.getString(R.string.app_name));
    }
}
