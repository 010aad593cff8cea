/*
 * Robolectric tests run three video editors on real files: the filter, the crop-and-clip tool and
 * the text sticker. The ffmpeg and ffprobe command-line tools must be installed to create and
 * inspect those files. Each test writes a 4 s, 320x240 source into a temporary folder and opens
 * the editor through its static show(), so start() can take the intent from the application. It
 * then presses the top bar's right button, and awaitSaved() waits in real time for the editor to
 * finish. Results are judged from decoded pixels and probe output, not from UI state.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.activty.BeautifyActivity;
import com.zenreria.zdzq.activty.CcActivity;
import com.zenreria.zdzq.activty.FilterActivity;
import com.zenreria.zdzq.view.RangeSeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;

/** Video filter, crop and clip, text sticker, each on a video made by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorsTest {
    /**
     * The folder is removed after each test; video() always creates "in.mp4" in it, so it can be
     * called only once per test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs any command, ffprobe included. Stderr goes straight to the test output and stdout is
     * collected. Stdout is read to the end before waitFor so a full pipe cannot stall the process;
     * a non-zero exit code fails the test.
     */
    static byte[] ffmpeg(String... args) throws Exception {
        Process p = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, p.waitFor());
        return out.toByteArray();
    }

    /** A 4 s, 320x240 video from an ffmpeg test source. */
    File video(String source) throws Exception {
        // source is a lavfi source name ending in "=" or ":" so the size and rate options append
        // to it, e.g. "testsrc=" + "size=320x240:rate=10"; at 10 fps, -t 4 gives 40 frames.
        File f = tmp.newFile("in.mp4");
        ffmpeg("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source + "size=320x240:rate=10", "-t", "4",
                "-pix_fmt", "yuv420p", f.getPath());
        return f;
    }

    /** The frame at 1 s as RGB bytes. */
    static byte[] frame(String path) throws Exception {
        // One frame decoded as rgb24 to stdout gives 3 bytes per pixel, row by row, in R,G,B
        // order: 320 × 240 × 3 = 230400 bytes for these sources.
        return ffmpeg("ffmpeg", "-v", "error", "-ss", "1", "-i", path, "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "rgb24", "-");
    }

    /**
     * show() was called with the application context, so the next intent is read from the
     * application's shadow. Checking its component first makes a wrong target fail here rather
     * than during setup.
     */
    static <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances the simulated clock by 100 ms and runs everything that falls due, so delayed posts
     * within that window run too.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void save(Activity activity) {
        activity.findViewById(R.id.topbar_right_btn).performClick();
    }

    /** Waits for the editor to finish after its save; returns the path handed to the player. */
    static String awaitSaved(Activity activity) throws Exception {
        // Waits up to 600 × 50 ms = 30 s of real time, idling the looper each turn so results
        // posted from the save's worker thread are delivered. The returned path is the "path"
        // extra of whatever the editor started next, or null if it started nothing.
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("save did not end", activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("path");
    }

    /**
     * Idling first lets the adapter bind its holders before one is looked up by position.
     */
    static void clickItem(Activity activity, int recyclerId, int position) {
        idle();
        RecyclerView rv = activity.findViewById(recyclerId);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Only files named with the "video_" prefix count as editor output.
     */
    static File[] savedVideos() {
        return new File(App.getContext().getVideoPath()).listFiles((d, n) -> n.startsWith("video_"));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * also compares styled CharSequence text.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first view of the type in depth-first, parent-before-children order, or null.
     * The tests rely on that order to get a dialog's confirm button and its input field.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Saving with no filter chosen must only show a tip dialog: the editor stays open and no file
     * is written. Once item 1 is chosen, the saved video must come out grey.
     */
    @Test
    public void filterSaveWritesTheFilteredVideoAndWithoutFilterOnlyTips() throws Exception {
        File src = video("testsrc=");
        // As on a device, start() on a player that has no source yet plays nothing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        FilterActivity.show(RuntimeEnvironment.getApplication(), src.getPath());
        FilterActivity activity = start(FilterActivity.class);

        save(activity);
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未选择滤镜，无需保存"));
        assertFalse(activity.isFinishing());
        assertEquals(0, savedVideos().length);

        clickItem(activity, R.id.recycler_filter, 1); // 黑白
        save(activity);
        awaitSaved(activity);
        File[] out = savedVideos();
        assertEquals(1, out.length);
        // Both frames are taken at 1 s, so the same test pattern is compared before and after.
        byte[] before = frame(src.getPath()), after = frame(out[0].getPath());
        // The filtered output keeps the source's 320x240 size.
        assertEquals(320 * 240 * 3, after.length);
        // Colour is measured as the largest |R − B| over all pixels: the testsrc pattern has
        // strongly coloured areas, so the source exceeds 100, while a grey output keeps R and B
        // nearly equal, allowing 16 for encoding error.
        int colourBefore = 0, colourAfter = 0;
        for (int i = 0; i < after.length; i += 3) {
            colourBefore = Math.max(colourBefore, Math.abs((before[i] & 255) - (before[i + 2] & 255)));
            colourAfter = Math.max(colourAfter, Math.abs((after[i] & 255) - (after[i + 2] & 255)));
        }
        assertTrue(colourBefore > 100);
        assertTrue("not grey: " + colourAfter, colourAfter < 16);
    }

    /**
     * After a fake prepare, the test picks the 1:1 crop and a 1500–3400 range, saves, and probes
     * the file that the editor hands to the player.
     */
    @Test
    public void cropAndClipWritesTheSquareRangeAndPlaysIt() throws Exception {
        File src = video("testsrc=");
        CcActivity.show(RuntimeEnvironment.getApplication(), src.getPath(), "剪辑", false);
        CcActivity activity = start(CcActivity.class);
        // Robolectric decodes no video: the player reports the file's size and length.
        VideoView videoView = activity.findViewById(R.id.video_view);
        // The fake player's 320x240 and 4000 are what the editor will use as the video's frame
        // size and length.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }

            @Override
            public int getDuration() {
                return 4000;
            }
        });
        idle();
        // The bar reports its preset range, so the whole video is chosen before any drag.
        assertTrue(((TextView) activity.findViewById(R.id.tv_video_cutter_time)).getText().length() > 0);

        clickItem(activity, R.id.recycler_crop, 1); // 1:1
        RangeSeekBar bar = activity.findViewById(R.id.video_seek_bar);
        // 1500 to 3400 spans 1.9 s of the 4000 length; the duration check accepts 2.0 ± 0.3 s.
        bar.setLeftProgress(1500);
        bar.setRightProgress(3400);
        save(activity);
        String out = awaitSaved(activity);

        // With csv=p=0, ffprobe prints "width,height" on one line and the duration on the next, so
        // splitting on whitespace gives those two fields in that order.
        String[] probe = new String(ffmpeg("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "csv=p=0", out)).trim().split("\\s+");
        int w = Integer.parseInt(probe[0].split(",")[0]), h = Integer.parseInt(probe[0].split(",")[1]);
        // A 1:1 crop must give a near-square frame (±2 px) that is still wider than 200 px, so it
        // cannot be a tiny crop.
        assertTrue(w + "x" + h, w > 200 && Math.abs(w - h) <= 2);
        assertEquals(2.0, Double.parseDouble(probe[1]), 0.3);
    }

    /**
     * The black source means any strongly red pixel in the output belongs to the text. The
     * add-text dialog must refuse empty input with a toast and stay open, and accept "HI". After
     * saving, the red pixels of the frame at 1 s are counted and their centroid is taken.
     */
    @Test
    public void textStickerIsWrittenIntoTheVideoWhereItSits() throws Exception {
        File src = video("color=c=black:");
        BeautifyActivity.show(RuntimeEnvironment.getApplication(), src.getPath());
        BeautifyActivity activity = start(BeautifyActivity.class);
        activity.findViewById(R.id.qtv_text).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_text).getVisibility());
        clickItem(activity, R.id.recycler_color, 2); // red
        clickItem(activity, R.id.recycler_typeface, 1); // bold

        activity.findViewById(R.id.qib_add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first Button found in the dialog is its confirm button.
        Button sure = find(dialog.getWindow().getDecorView(), Button.class);
        sure.performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), EditText.class).setText("HI");
        sure.performClick();
        assertFalse(dialog.isShowing());

        save(activity);
        byte[] after = frame(awaitSaved(activity));
        long n = 0, sumX = 0, sumY = 0;
        for (int i = 0; i < after.length; i += 3) {
            // Counts pixels with R above 150 and both G and B below 80. Pixel index i/3 converts
            // to x = index % 320 and y = index / 320 in the 320-wide frame.
            if ((after[i] & 255) > 150 && (after[i + 1] & 255) < 80 && (after[i + 2] & 255) < 80) {
                n++;
                sumX += i / 3 % 320;
                sumY += i / 3 / 320;
            }
        }
        // "HI" covers about 240 red pixels in the regular face, about 450 in bold.
        assertTrue("red text pixels: " + n, n > 340);
        // The centroid must lie within 20 px of the frame centre (160,120), which is where the
        // sticker sits when nobody moves it.
        assertEquals(160, sumX / n, 20);
        assertEquals(120, sumY / n, 20);
    }
}
