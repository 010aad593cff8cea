/*
 * Robolectric tests cover audio extraction, dubbing a video with a new sound, and the my-works
 * list with its player. Sources are made by ffmpeg in the app cache, and ShadowMediaPlayer is
 * given each file's length, since Robolectric decodes no media. Screens are opened with the
 * intents that their own show methods produce. Work the app does on background threads is awaited
 * by waitFor, which idles the main looper in real time, and output files are checked with ffprobe.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.doris.media.picker.model.MediaModel;
import com.zenreria.zdzq.activty.AudioActivity;
import com.zenreria.zdzq.activty.MyWorksActivity;
import com.zenreria.zdzq.activty.ShiPinActivity;
import com.zenreria.zdzq.activty.SimplePlayer;
import com.zenreria.zdzq.view.CropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Audio extraction, dubbing and my works, on media made by ffmpeg here. */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    /**
     * Stderr is merged into stdout, so a failed command's log becomes the assertion message; the
     * trimmed output is returned for parsing.
     */
    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out.trim();
    }

    /** A 4 s clip: testsrc video, plus a sine tone when withAudio. */
    static File makeVideo(String name, boolean withAudio) throws Exception {
        // Makes a 160x120, 10 fps, 4 s mpeg4 clip. With audio, -shortest ends the file at the
        // shorter input, here both 4 s. -nostdin keeps ffmpeg from reading the test's standard
        // input.
        File f = new File(App.getContext().getCacheDir(), name);
        if (withAudio) {
            run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=10",
                    "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-shortest", "-c:v", "mpeg4", "-c:a", "aac", f.getPath());
        } else {
            run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=10", "-c:v", "mpeg4", f.getPath());
        }
        return f;
    }

    /**
     * Returns the container-level duration in seconds as a decimal, e.g. "3.000000".
     */
    static double duration(File f) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath()));
    }

    /** Runs the main looper until cond holds (ffmpeg reports on it from its own thread). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Gives up after 60 s of real time; each turn runs posted work, then sleeps 20 ms so
        // background threads can progress.
        long end = System.currentTimeMillis() + 60_000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The intent that a screen's own show(...) sends from a running activity. */
    static Intent started(Consumer<Activity> show) {
        // The screens' show methods start from an activity, so a throwaway one is built and the
        // intent it sent is captured.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        show.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Collects all TextView texts depth-first, each followed by a newline; a TextView counts as a
     * leaf, so dialog messages and button labels all appear.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static File[] files(String dir) {
        // listFiles returns null for a missing folder; an empty array lets callers assert a count
        // of 0 before anything was saved.
        File[] f = new File(dir).listFiles();
        return f == null ? new File[0] : f;
    }

    /** Drags from one x to another across the crop view, as a finger would. */
    static void drag(CropView v, float from, float to) {
        // A single down, move and up at half height, 10 ms apart; idling afterwards applies what
        // the crop view posted in response.
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * After loading, the test picks a video through the content picker, then makes two crop
     * selections. A 0.8 s range is refused with a dialog and leaves the audio folder empty. A 1
     * s–4 s range is saved as a 3 s file that holds only audio, with an .mp3 name.
     */
    @Test
    public void audioExtractionSavesTheCroppedRangeAsMp3AndRefusesUnderOneSecond() throws Exception {
        File video = makeVideo("clip.mp4", true);
        // The registered 4000 ms is the length the player reports, which drives "全部" and the crop
        // range.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        AudioActivity a = start(AudioActivity.class,
                started(from -> AudioActivity.Companion.show(from, new MediaModel(video))));
        assertEquals("全部：00:00:04", text(a, R.id.tv_all));
        assertEquals("clip.mp4", text(a, R.id.tv_title));

        // ll_music picks another video: the system picker answers with a content: Uri
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        a.findViewById(R.id.ll_music).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        Uri picked = Uri.parse("content://media.test/picked.mp4");
        shadowOf(App.getContext().getContentResolver()).registerInputStream(picked, new FileInputStream(video));
        // The screen copies the picked content into this cache path and plays the copy, so the
        // length is registered under that path too.
        File copy = new File(App.getContext().getCacheDir(), "picker/picked.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("picked.mp4", text(a, R.id.tv_title));

        CropView crop = a.findViewById(R.id.crop_view);
        // The handles take hw each at the two ends and the usable track lies between them. The
        // left handle's centre starts at hw/2 and the right handle's at 1.5·hw + track, so moving
        // a handle by f·track moves its time by f × 4 s.
        int hw = a.findViewById(R.id.iv_crop_left).getWidth();
        float track = crop.getWidth() - 2 * hw;
        assertTrue(hw > 0 && track > 0);
        // right handle (its inner edge marks the end) dragged to 0.8 s
        drag(crop, 1.5f * hw + track, 1.5f * hw + 0.2f * track);
        // 0.2 × 4 s = 0.8 s, shown as whole seconds, so the label reads 00:00:00.
        assertEquals("已选：00:00:00", text(a, R.id.tv_crop));
        a.findViewById(R.id.qib_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("裁剪时长最短1秒钟"));
        String audioDir = App.getContext().getAudioPath();
        assertEquals(0, files(audioDir).length);

        // range 1 s .. 4 s
        drag(crop, 1.5f * hw + 0.2f * track, 1.5f * hw + track);
        // The left handle moves 0.25 × track, so the start becomes 0.25 × 4 s = 1 s and the end
        // stays at 4 s.
        drag(crop, hw / 2f, hw / 2f + 0.25f * track);
        assertEquals("已选：00:00:03", text(a, R.id.tv_crop));
        assertEquals("播放：00:00:01", text(a, R.id.tv_play));
        // The play bar spans only the selected range, 3 s = 3000 ms.
        assertEquals(3000, ((SeekBar) a.findViewById(R.id.sb_music)).getMax());
        a.findViewById(R.id.qib_save).performClick();
        waitFor(a::isFinishing);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = files(audioDir);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp3"));
        assertEquals(3.0, duration(saved[0]), 0.2);
        assertEquals("audio", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", saved[0].getPath()));
    }

    /**
     * Plays for 1500 ms of simulated time, pauses, then tears the screen down. The checks are that
     * the paused position survives further ticks and that destroying the activity leaves no
     * scheduled work and a released player.
     */
    @Test
    public void pauseKeepsThePlayPositionAndLeavingStopsTheTickerAndThePlayer() throws Exception {
        File song = new File(App.getContext().getCacheDir(), "song.mp4");
        // One byte is enough: the shadow player uses the registered length and never reads the
        // file.
        Files.write(song.toPath(), new byte[1]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        ActivityController<AudioActivity> c = Robolectric.buildActivity(AudioActivity.class,
                started(from -> AudioActivity.Companion.show(from, new MediaModel(song)))).setup();
        AudioActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = a.findViewById(R.id.sb_music);
        a.findViewById(R.id.qib_play).performClick();
        // Advancing the clock 1500 ms moves the shadow player to 1500. The short real sleep gives
        // work from other threads time to post before the next idle runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, bar.getProgress());
        a.findViewById(R.id.qib_play).performClick(); // pause
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, bar.getProgress()); // the ticker leaves a paused position alone
        // 1.5 s is shown as whole seconds.
        assertEquals("播放：00:00:01", text(a, R.id.tv_play));

        // The player is read from the private field mMediaPlayer so its state can be checked after
        // destroy.
        MediaPlayer player = (MediaPlayer) ReflectionHelpers.getField(a, "mMediaPlayer");
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        // An idle looper after 200 ms means destroy left no recurring tick scheduled.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle()); // no more ticks
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /**
     * The dub of a silent 4 s video with a 2 s tone must produce an .mp4 with a video and then an
     * audio stream, lasting about 2 s. An input that is not media must end the loading tip, show
     * the failure toast on export, write nothing and keep the screen open.
     */
    @Test
    public void dubbingWritesAnMp4WithTheVideoAndTheNewSoundAndAFailureLeavesNoFile() throws Exception {
        File video = makeVideo("silent.mp4", false);
        File audio = new File(App.getContext().getCacheDir(), "tone.mp3");
        run("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=660:duration=2", audio.getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        String videoDir = App.getContext().getVideoPath();

        ShiPinActivity a = start(ShiPinActivity.class,
                started(from -> ShiPinActivity.show(from, video.getPath(), audio.getPath())));
        // The VideoView gets the source video's path, not the new sound's.
        assertEquals(video.getPath(), shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoPath());
        a.findViewById(R.id.daochu).performClick();
        waitFor(a::isFinishing);
        assertEquals("视频已保存~", ShadowToast.getTextOfLatestToast());
        File[] out = files(videoDir);
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp4"));
        String[] streams = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out[0].getPath()).split("\\s+");
        assertArrayEquals(new String[]{"video", "audio"}, streams);
        // The output length follows the 2 s sound, not the 4 s video.
        assertEquals(2.0, duration(out[0]), 0.3);
        // Removing the output lets the failure case expect an empty folder.
        out[0].delete();

        // an "audio" file that is no media at all
        File bad = new File(App.getContext().getCacheDir(), "bad.mp3");
        try (FileWriter w = new FileWriter(bad)) {
            w.write("not a sound");
        }
        ShiPinActivity b = start(ShiPinActivity.class,
                started(from -> ShiPinActivity.show(from, video.getPath(), bad.getPath())));
        // The latest dialog right after launch is the loading tip shown while the audio prepares.
        Dialog tip = ShadowDialog.getLatestDialog(); // the loading tip ends when the audio fails to prepare
        waitFor(() -> !tip.isShowing());
        b.findViewById(R.id.daochu).performClick();
        waitFor(() -> "合成失败，可能格式不支持或已处理过！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, files(videoDir).length);
        assertFalse(b.isFinishing());
    }

    /**
     * Two copies of one clip get different modification times, and a text file sits beside them.
     * The list must skip the non-video file, put the newer file first and show sizes in KB, and a
     * tap must open the player on that exact path.
     */
    @Test
    public void myWorksListsTheVideoFolderNewestFirstAndATapPlaysOne() throws Exception {
        String dir = App.getContext().getVideoPath();
        File video = makeVideo("src.mp4", false);
        File older = new File(dir, "older.mp4");
        File newer = new File(dir, "newer.mp4");
        Files.copy(video.toPath(), older.toPath());
        Files.copy(video.toPath(), newer.toPath());
        // Only the order of these timestamps matters: newer has the larger value.
        older.setLastModified(1_000_000_000_000L);
        newer.setLastModified(1_600_000_000_000L);
        // Only files the list treats as videos count, so this text file must not appear.
        Files.write(new File(dir, "notes.txt").toPath(), new byte[4096]);

        MyWorksActivity a = start(MyWorksActivity.class, new Intent(App.getContext(), MyWorksActivity.class));
        RecyclerView rv = a.findViewById(R.id.recycleview);
        // Forcing a layout creates the view holders that the position lookups need.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("newer.mp4", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_time)).getText().toString().endsWith("KB"));

        first.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        SimplePlayer player = start(SimplePlayer.class, play);
        assertEquals(newer.getPath(), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }
}
