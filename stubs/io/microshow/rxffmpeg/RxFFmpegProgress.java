// Replacement of the RxFFmpeg library's RxFFmpegProgress, written for this project: one progress
// report of a running ffmpeg command, or the note that ffmpeg was interrupted (STATE_CANCEL).
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_RUNNING = 0;
    public static final int STATE_CANCEL = 1;

    public final int state;
    /** Percent of the output done, 0..100. */
    public final int progress;
    /** Output time reached, in ms. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
