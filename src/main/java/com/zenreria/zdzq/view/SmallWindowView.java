/*
 * Reports only ACTION_UP, in raw screen coordinates cut to int, so the point is right even when
 * the view does not start at the screen's origin. Every event returns true, which is what lets the
 * view receive the UP after its DOWN, and it also keeps touches from reaching views behind it.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The full-screen layer of the coordinate picker (root of window_a): lifting a finger on it hands
 * that point, in screen coordinates, to the listener.
 */
public class SmallWindowView extends View {

    public interface OnPointListener {
        void onPoint(int x, int y);
    }

    /**
     * While this is null, lifting a finger is consumed without reporting anything.
     */
    private OnPointListener listener;

    public SmallWindowView(Context context) {
        super(context);
    }

    public SmallWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPointListener(OnPointListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onPoint((int) event.getRawX(), (int) event.getRawY());
        }
        return true;
    }
}
