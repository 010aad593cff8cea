// Replacement of the video-effect library's Mp4Composer (com.marvhong.videoeffect), written for
// this project: the filtered video is written by Debian's ffmpeg program, run as a process.
package com.marvhong.videoeffect.composer;

import com.marvhong.videoeffect.ComproserParams;

import java.io.File;
import java.io.InputStream;

public class Mp4Composer {

    /** Called on the worker thread. */
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }

    private final ComproserParams params;
    private Listener listener;
    private Process process;
    private volatile boolean canceled;

    public Mp4Composer(ComproserParams params) {
        this.params = params;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Writes srcPath through the filter into destPath (sound copied as it is).
     */
    public Mp4Composer start() {
        String filter = params.filter == null ? "null" : params.filter.ffmpegFilter;
        ProcessBuilder builder = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", params.srcPath,
                "-vf", filter, "-map", "0:v", "-map", "0:a?", "-c:a", "copy", "-pix_fmt", "yuv420p",
                params.destPath).redirectErrorStream(true);
        new Thread(() -> {
            String log = "";
            int code = -1;
            try {
                synchronized (this) {
                    if (canceled) return;
                    process = builder.start();
                }
                InputStream in = process.getInputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    log += new String(buffer, 0, n);
                }
                code = process.waitFor();
            } catch (Exception e) {
                log += e;
            }
            if (canceled) {
                new File(params.destPath).delete();
            } else if (listener == null) {
                return;
            } else if (code == 0) {
                listener.onProgress(1);
                listener.onCompleted();
            } else {
                listener.onFailed(new Exception("ffmpeg exit " + code + ": " + log));
            }
        }).start();
        return this;
    }

    /** Ends a running encode; the listener hears nothing more and the partial file is removed. */
    public synchronized void cancel() {
        canceled = true;
        if (process != null) process.destroy();
    }
}
