/*
 * Replacement of Toaster's IToastStyle (com.hjq.toast.style), written for this project: the style
 * handed to Toaster.init.
 */
package com.hjq.toast.style;

/**
 * This stub declares no methods, unlike Toaster's IToastStyle, which builds the toast view.
 */
public interface IToastStyle {
}
