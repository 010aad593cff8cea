/*
 * Turns RxFFmpeg's callbacks into a simpler Listener. Finishing becomes a fixed success message,
 * progress drops the time value, and an error is split into an exit code and the full message.
 * Every callback checks canReport first, so a missing listener or a finishing or destroyed
 * activity makes it silent. A context that is not an Activity needs only a listener.
 */
package com.zenreria.zdzq.util;

import android.app.Activity;
import android.content.Context;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Hands the results of an FFmpeg command on to a Listener; nothing is reported once the activity
 * it was made for is finishing or gone.
 */
public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

    public interface Listener {
        void onSuccess(String msg);

        void onFail(String code, String message);

        void onProgress(int progress);

        void cancel();
    }

    private final Context context;
    private Listener listener;

    public MyRxFFmpegSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Returns this, so it can be chained onto the constructor.
     */
    public MyRxFFmpegSubscriber setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Checked on every callback rather than once, because the activity can finish while the
     * command is still running.
     */
    private boolean canReport() {
        return listener != null
                && !(context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
    }

    @Override
    public void onFinish() {
        if (canReport()) {
            // The listener gets only this fixed text, never FFmpeg's own output.
            listener.onSuccess("处理成功");
        }
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (canReport()) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onCancel() {
        if (canReport()) {
            listener.cancel();
        }
    }

    @Override
    public void onError(String message) {
        if (canReport()) {
            // The message starts with "ffmpeg exit <status>"; that status is the code.
            String code = message != null && message.startsWith("ffmpeg exit ") ? message.split("[ :]")[2] : "-1";
            listener.onFail(code, message);
        }
    }
}
