// Replacement of the video-effect library's GlVideoView (com.marvhong.videoeffect), written for
// this project: a plain TextureView instead of a GL renderer; the filter is kept, not drawn.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.marvhong.videoeffect.filter.GlFilter;

public class GlVideoView extends TextureView {

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    private GlFilter filter;

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the surface to the callback as soon as the view has one (at once if it already has).
     */
    public void init(SurfaceCallback callback) {
        if (isAvailable()) {
            callback.onSurfaceCreated(getSurfaceTexture());
            return;
        }
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                callback.onSurfaceCreated(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }
}
