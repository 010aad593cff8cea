/*
 * Drives LupinActivity's record button through the screen-capture consent result, and checks both
 * the visible controls and the files left on disk. start grants RECORD_AUDIO before the activity
 * is built, so the tap leads straight to the consent request. record taps the button and returns
 * that request's intent, which each test answers through receiveResult. assertRecordingUi ties
 * three views together: the end button and the timer show only while recording, and the record
 * button only when idle.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenreria.zdzq.activty.LupinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Screen recording from LupinActivity, through the capture consent. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordTest {
    private LupinActivity activity;

    @Before
    public void start() {
        // Granting before setup means no runtime permission request stands between the tap and the
        // consent intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(LupinActivity.class).setup().get();
    }

    /** Taps record; returns the consent request it starts. */
    private Intent record() {
        activity.findViewById(R.id.qib_lz).performClick();
        // Idles so that work posted by the click has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private void assertRecordingUi(boolean recording) {
        assertEquals(recording ? View.VISIBLE : View.GONE, activity.findViewById(R.id.qib_end).getVisibility());
        assertEquals(recording ? View.VISIBLE : View.GONE, activity.findViewById(R.id.c_time).getVisibility());
        assertEquals(recording ? View.GONE : View.VISIBLE, activity.findViewById(R.id.qib_lz).getVisibility());
    }

    private static File[] files(File dir, String prefix) {
        File[] files = dir.listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(".mp4"));
        // listFiles returns null for a missing or unreadable folder; returning an empty array
        // keeps the length checks valid.
        return files == null ? new File[0] : files;
    }

    @Test
    public void recordingIsSavedIntoTheVideoFolder() throws Exception {
        shadowOf(activity).receiveResult(record(), Activity.RESULT_OK, new Intent());
        assertRecordingUi(true);
        // Lets one second of looper time pass while recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.qib_end).performClick();
        assertRecordingUi(false);
        // Polls up to 200 times at 50 ms each (10 s in all), idling the looper each time so a
        // toast posted after the save completes can appear.
        for (int i = 0; i < 200 && !"录屏已保存！".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("录屏已保存！", ShadowToast.getTextOfLatestToast());
        File[] saved = files(new File(App.getContext().getVideoPath()), "vid_");
        assertEquals(1, saved.length);
        // ffprobe prints the format duration in seconds; a positive number shows the saved file
        // holds actual video.
        String probe = new String(VideoEditorsTest.ffmpeg("ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "csv=p=0", saved[0].getPath())).trim();
        assertTrue(probe, Double.parseDouble(probe) > 0);
        // No "record_" mp4 may remain in the cache folder once the recording has been saved.
        assertEquals(0, files(activity.getCacheDir(), "record_").length);
    }

    @Test
    public void refusedConsentShowsNoRecordingUi() {
        // A canceled result with null data stands for refused consent; neither the recording
        // controls nor a saved file may appear.
        shadowOf(activity).receiveResult(record(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertRecordingUi(false);
        assertEquals(0, files(new File(App.getContext().getVideoPath()), "vid_").length);
    }
}
