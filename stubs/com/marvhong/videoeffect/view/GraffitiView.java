// Replacement of the video-effect library's GraffitiView (com.marvhong.videoeffect), written for
// this project: a plain view (nothing in the app draws on it).
package com.marvhong.videoeffect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraffitiView extends View {

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
