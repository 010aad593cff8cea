/*
 * Replacement of Toaster's IToastStyle (com.hjq.toast.style), written for this project: makes the
 * view a toast shows.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    View createView(Context context);
}
