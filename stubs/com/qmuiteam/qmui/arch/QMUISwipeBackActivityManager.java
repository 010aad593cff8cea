/*
 * Replacement of QMUI arch's QMUISwipeBackActivityManager (com.qmuiteam.qmui.arch), written for
 * this project: init(Application) starts keeping the stack of live activities (the activity a
 * swipe-back gesture would reveal is the one below the top).
 */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private static QMUISwipeBackActivityManager sInstance;
    private final List<Activity> stack = new ArrayList<>();

    public static void init(Application application) {
        if (sInstance != null) application.unregisterActivityLifecycleCallbacks(sInstance);
        sInstance = new QMUISwipeBackActivityManager();
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
