// Replacement of the media-projection library's MediaProjectionHelper (com.mask.mediaprojection),
// written for this project. Screen capture is a device: this stand-in asks for the user's consent
// the system way, and once given it records the app's own window (the recorded view's root)
// five times a second into an mp4 in the app cache, encoded by Debian's ffmpeg program.
package com.mask.mediaprojection.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mask.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.mask.mediaprojection.interfaces.MediaRecorderCallback;

import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaProjectionHelper {
    public static final int REQUEST_CODE = 10086;
    private static final int NOTIFICATION_ID = 10086;
    private static final long FRAME_MS = 200;
    private static MediaProjectionHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private MediaProjectionNotificationEngine notificationEngine;
    private boolean consent;
    // The running recording; null when none.
    private Process process;
    private File file;
    private View target;
    private Bitmap frame;
    private MediaRecorderCallback callback;

    public static synchronized MediaProjectionHelper getInstance() {
        if (instance == null) instance = new MediaProjectionHelper();
        return instance;
    }

    public void setNotificationEngine(MediaProjectionNotificationEngine engine) {
        notificationEngine = engine;
    }

    /** Shows the capture notification and asks for consent; the result goes to the activity. */
    public void startService(Activity activity) {
        consent = false;
        if (notificationEngine != null) {
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify(NOTIFICATION_ID, notificationEngine.getNotification());
        }
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    /** Ends the capture: the recording, if any, is finished and the notification removed. */
    public void stopService(Context context) {
        stopMediaRecorder();
        consent = false;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /** Takes the consent result forwarded from onActivityResult. */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data, boolean screenCapture, boolean mediaRecorder) {
        consent = requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * Starts recording view's window (wholeWindow) or the view alone; a recording already running
     * is kept. Without consent the callback hears onFail.
     */
    public void startMediaRecorder(View view, boolean wholeWindow, MediaRecorderCallback callback) {
        if (process != null) return;
        if (!consent) {
            callback.onFail();
            return;
        }
        View target = wholeWindow ? view.getRootView() : view;
        int width = Math.max(2, target.getWidth());
        int height = Math.max(2, target.getHeight());
        File file = new File(view.getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try {
            process = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "rawvideo", "-pix_fmt", "rgba",
                    "-s", width + "x" + height, "-framerate", String.valueOf(1000 / FRAME_MS), "-i", "-",
                    "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2", "-pix_fmt", "yuv420p", file.getAbsolutePath())
                    .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail();
            return;
        }
        this.file = file;
        this.target = target;
        this.callback = callback;
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        tick.run();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            writeFrame();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    private void writeFrame() {
        frame.eraseColor(0xFF000000);
        target.draw(new Canvas(frame));
        ByteBuffer pixels = ByteBuffer.allocate(frame.getByteCount());
        frame.copyPixelsToBuffer(pixels);
        OutputStream out = process.getOutputStream();
        writer.execute(() -> {
            try {
                out.write(pixels.array());
            } catch (Exception ignored) {
                // the encoder has ended; stopMediaRecorder reports it
            }
        });
    }

    /** Ends the recording: the file is finished and the callback gets it on the main thread. */
    public void stopMediaRecorder() {
        if (process == null) return;
        handler.removeCallbacks(tick);
        writeFrame();
        Process process = this.process;
        File file = this.file;
        MediaRecorderCallback callback = this.callback;
        this.process = null;
        this.target = null;
        writer.execute(() -> {
            boolean ok;
            try {
                process.getOutputStream().close();
                ok = process.waitFor() == 0 && file.length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean success = ok;
            handler.post(() -> {
                if (success) {
                    callback.onSuccess(file);
                } else {
                    callback.onFail();
                }
            });
        });
    }
}
