/*
 * Keeps left and right as integers in 0..maxValue, with the setters holding right − left at least
 * minDiff. toX maps a value to an x position inset by the thumb radius, and onDraw paints the
 * track, the selected part and both thumbs. A drag converts x back to a value and goes through the
 * same setters, so dragging and code share the same clamping and notifications.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range [left, right] of 0..maxValue. The listener hears every
 * change, from a drag or from the setters.
 */
public class RangeSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onValuesChanged(int minValue, int maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius of 10 dp in pixels; the line is a third as thick, and the preferred height is
     * three radii.
     */
    private final float radius;
    private OnSeekBarChangeListener listener;
    private int maxValue = 100;
    private int left;
    /**
     * Starts at 0 like left, so set the right value before the left one; otherwise left is clamped
     * against 0.
     */
    private int right;
    private int minDiff;
    // The thumb being dragged: 0 none, 1 left, 2 right.
    private int dragging;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 3);
    }

    public void setSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxValue(int maxValue) {
        // At least 1, so toX and the touch conversion never divide by zero; the current left and
        // right values are not clamped again.
        this.maxValue = Math.max(1, maxValue);
        invalidate();
    }

    public void setProgressMinDiff(int minDiff) {
        // Takes effect only at the next setter call.
        this.minDiff = minDiff;
    }

    public void setLeftProgress(int progress) {
        // Clamped to [0, right − minDiff]; for example, with right 80 and minDiff 10, progress 75
        // gives 70.
        left = Math.max(0, Math.min(progress, right - minDiff));
        changed();
    }

    public void setRightProgress(int progress) {
        // Clamped to [left + minDiff, maxValue], with maxValue applied last; for example, with
        // left 20 and minDiff 10, progress 25 gives 30.
        right = Math.min(maxValue, Math.max(progress, left + minDiff));
        changed();
    }

    private void changed() {
        invalidate();
        // Fires even when the value did not change, for example when a drag goes past a clamp.
        if (listener != null) listener.onValuesChanged(left, right);
    }

    private float toX(int value) {
        // For example, with width 220, radius 10 and maxValue 100, value 50 maps to 10 +
        // 200·50/100 = 110.
        return radius + (getWidth() - 2 * radius) * value / maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(toX(left), y, toX(right), y, paint);
        canvas.drawCircle(toX(left), y, radius, paint);
        canvas.drawCircle(toX(right), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb nearer to the finger is dragged; an exact tie picks the left one.
                dragging = Math.abs(x - toX(left)) <= Math.abs(x - toX(right)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Inverse of toX, rounded, so x 110 in the example above gives 50; values outside
                // the range are clamped by the setters.
                int value = Math.round((x - radius) * maxValue / (getWidth() - 2 * radius));
                if (dragging == 1) setLeftProgress(value);
                else if (dragging == 2) setRightProgress(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height prefers three radii within whatever the spec
        // allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 3), heightMeasureSpec));
    }
}
