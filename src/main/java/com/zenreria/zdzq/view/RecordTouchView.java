/*
 * Adds no behaviour to View; the code and XML constructors allow it to be built either way.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The touch area of window_canves; it is a plain view there. */
public class RecordTouchView extends View {

    public RecordTouchView(Context context) {
        super(context);
    }

    public RecordTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
