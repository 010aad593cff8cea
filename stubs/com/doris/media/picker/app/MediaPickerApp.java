// Replacement of the media-picker library's MediaPickerApp, written for this project: the
// Application base that keeps the application for the picker's result handling.
package com.doris.media.picker.app;

import android.app.Application;

public class MediaPickerApp extends Application {
    private static MediaPickerApp instance;

    public static MediaPickerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
