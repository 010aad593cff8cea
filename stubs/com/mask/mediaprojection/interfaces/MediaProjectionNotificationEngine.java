// Replacement of the media-projection library's notification engine (com.mask.mediaprojection),
// written for this project.
package com.mask.mediaprojection.interfaces;

import android.app.Notification;

/** Gives the notification shown while the capture runs. */
public interface MediaProjectionNotificationEngine {
    Notification getNotification();
}
