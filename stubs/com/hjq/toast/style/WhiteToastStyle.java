/*
 * Replacement of Toaster's WhiteToastStyle (com.hjq.toast.style), written for this project: dark
 * text on a white rounded background.
 */
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class WhiteToastStyle implements IToastStyle {
    @Override
    public View createView(Context context) {
        TextView text = new TextView(context);
        text.setId(android.R.id.message);
        text.setTextColor(0xFF222222);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad);
        text.setBackground(bg);
        return text;
    }
}
