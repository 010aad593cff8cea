/*
 * Adds nothing to HorizontalScrollView; only the inflation constructor exists, so the view cannot
 * be created in code from a Context alone.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal tool strip of the beautify screen.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
