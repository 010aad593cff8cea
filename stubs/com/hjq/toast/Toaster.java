/*
 * Replacement of the Toaster library (com.hjq.toast), written for this project: init keeps the
 * application and the style of its toasts (the app shows its own toasts through android.widget.Toast).
 */
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.style.IToastStyle;

/**
 * Here this class only stores the application and style; Toaster's own init also sets up how
 * toasts are shown.
 */
public final class Toaster {
    private static Application sApplication;
    private static IToastStyle sStyle;

    private Toaster() {
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }
}
