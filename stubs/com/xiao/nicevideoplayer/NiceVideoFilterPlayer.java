/*
 * Replacement of NiceVideoPlayer's NiceVideoFilterPlayer (com.xiao.nicevideoplayer), written for
 * this project: a plain FrameLayout standing in for the filtered video player view (a renderer).
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NiceVideoFilterPlayer extends FrameLayout {
    public NiceVideoFilterPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoFilterPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
