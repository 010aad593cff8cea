// Replacement of the RxFFmpeg library's RxFFmpegSubscriber, written for this project: turns the
// stream of RxFFmpegInvoke.runCommandRxJava into onProgress / onFinish / onCancel / onError(String).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {
    private boolean cancelled;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    /** ffmpeg was interrupted before it finished; onFinish does not follow. */
    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress p) {
        if (p.state == RxFFmpegProgress.STATE_CANCEL) {
            cancelled = true;
            onCancel();
        } else {
            onProgress(p.progress, p.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
        if (!cancelled) {
            onFinish();
        }
    }
}
