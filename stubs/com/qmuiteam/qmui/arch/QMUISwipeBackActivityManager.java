/*
 * Replacement of QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam.qmui.arch), written for
 * this project: init(Application) keeps the application; no screen here offers swipe-back.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
