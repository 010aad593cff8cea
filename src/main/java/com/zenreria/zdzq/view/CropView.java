/*
 * Holds the selection as two fractions of the track, which is the width left after both handles,
 * with 0 ≤ leftFraction ≤ rightFraction ≤ 1. A touch moves one fraction. refreshView then turns
 * both fractions into translations and widths, and every move reports start and end times as those
 * fractions of the duration. Until the view has been laid out, the track is not positive, so
 * nothing is placed and touches are ignored.
 */
package com.zenreria.zdzq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.zenreria.zdzq.databinding.ViewCropBinding;

/**
 * A wave image between two handles (view_crop). Dragging a handle moves one end of the selected
 * range; the range is reported in ms, in proportion to the duration given in setListener. The
 * parts of the wave outside the range are covered by v_music_left and v_music_right.
 */
public class CropView extends FrameLayout {

    public interface Listener {
        void onUpdateTime(int startTimeMs, int endTimeMs);
    }

    /**
     * Which handle a drag moves; it is chosen at ACTION_DOWN and kept until the finger lifts or
     * the gesture is cancelled.
     */
    private static final int NONE = 0, LEFT = 1, RIGHT = 2;

    private final ViewCropBinding binding;
    /**
     * Start of the range as a fraction of the track, never above rightFraction.
     */
    private float leftFraction = 0f;
    private float rightFraction = 1f;
    /**
     * Full length in ms; a reported time is a fraction times this value, rounded.
     */
    private int duration;
    private Listener listener;
    private int dragging = NONE;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCropBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCropMusicResource(@DrawableRes int resId) {
        binding.ivCropMusic.setImageResource(resId);
    }

    /** Selects the whole duration and reports it at once. */
    public void setListener(int durationMs, Listener listener) {
        // Touch does nothing until this is called, because onTouchEvent ignores events while
        // listener is null; the listener must not be null, since it is called at once.
        this.duration = durationMs;
        this.listener = listener;
        leftFraction = 0f;
        rightFraction = 1f;
        refreshView();
        listener.onUpdateTime(0, durationMs);
    }

    private int handleWidth() {
        return binding.ivCropLeft.getWidth();
    }

    /**
     * Width the handles can travel; for example, a 600 px view with 40 px handles gives 520.
     */
    private int track() {
        return getWidth() - 2 * handleWidth();
    }

    /** Puts the handles, the wave and the covers where the current range says. */
    public void refreshView() {
        int hw = handleWidth();
        int track = track();
        // Before layout the widths are 0, so this returns; the call posted from onSizeChanged
        // places everything later.
        if (track <= 0) {
            return;
        }
        float left = leftFraction * track;
        float right = rightFraction * track;
        binding.ivCropLeft.setTranslationX(left);
        // The right handle sits one handle width further right, so at equal fractions the two
        // handles touch but do not overlap.
        binding.ivCropRight.setTranslationX(hw + right);
        // The wave starts after the left handle's width and spans the whole track.
        place(binding.ivCropMusic, hw, track);
        // The left cover runs from the wave's start to the left handle's right edge; for example,
        // leftFraction 0.25 of a 520 px track gives 130 px.
        place(binding.vMusicLeft, hw, Math.round(left));
        // The right cover starts at the right handle's left edge and ends where the wave ends.
        place(binding.vMusicRight, Math.round(hw + right), Math.round(track - right));
    }

    private static void place(View view, float x, int width) {
        view.setTranslationX(x);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params are reset only when the width changes, so a move that does not resize a
        // view triggers no new layout.
        if (lp.width != width) {
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that it runs after the current layout pass, when the handles have their
        // measured widths.
        post(this::refreshView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int hw = handleWidth();
        int track = track();
        if (listener == null || track <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle whose centre is nearer to the finger is dragged.
                float leftCentre = leftFraction * track + hw / 2f;
                float rightCentre = hw + rightFraction * track + hw / 2f;
                // An exact tie picks the left handle.
                dragging = Math.abs(x - leftCentre) <= Math.abs(x - rightCentre) ? LEFT : RIGHT;
                // Stops a scrolling parent from taking the gesture over while a handle is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == LEFT) {
                    // The finger is taken as the handle's centre, hence the half-width offset; for
                    // example, x 150 with 40 px handles on a 520 px track gives (150−20)/520 =
                    // 0.25, clamped to [0, rightFraction].
                    leftFraction = Math.max(0f, Math.min(rightFraction, (x - hw / 2f) / track));
                } else if (dragging == RIGHT) {
                    // The right handle's centre is at hw + fraction·track + hw/2, hence 1.5·hw;
                    // the result is clamped to [leftFraction, 1].
                    rightFraction = Math.max(leftFraction, Math.min(1f, (x - 1.5f * hw) / track));
                } else {
                    // A move without a DOWN on this view first is not handled.
                    return false;
                }
                refreshView();
                // Reported on every move; for example, 0.25 of 60000 ms is 15000.
                listener.onUpdateTime(Math.round(leftFraction * duration), Math.round(rightFraction * duration));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
            default:
                // Other actions, such as a second pointer, are consumed only while a drag is in
                // progress.
                return dragging != NONE;
        }
    }
}
