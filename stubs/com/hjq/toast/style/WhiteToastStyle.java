/*
 * Replacement of Toaster's WhiteToastStyle (com.hjq.toast.style), written for this project.
 */
package com.hjq.toast.style;

/**
 * This stub is empty; Toaster's WhiteToastStyle gives a white toast with dark text.
 */
public class WhiteToastStyle implements IToastStyle {
}
