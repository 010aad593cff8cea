/*
 * Starts MainActivity under Robolectric and drives its launcher list by row title, checking the
 * intent each row starts. tap finds the row whose item equals the title, clicks it and returns the
 * next started intent, so each call consumes one intent from the shadow's queue. The first test
 * seeds one stored script so the launcher shows a script row that opens the editor with the
 * script's id. The second follows the two-step picker chain from a video to an audio file and on
 * into the dubbing screen.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.ScriptCommonActivity;
import com.zenreria.zdzq.activty.SettingActivity;
import com.zenreria.zdzq.activty.ShiPinActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;
import com.zenreria.zdzq.bean.ScriptCmdBean;
import com.zenreria.zdzq.db.ScriptDataBean;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The App of the manifest starts, the launcher lists every screen and opens the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Takes the first child of the content frame, so this relies on the launcher setting a
     * ListView as its whole content view.
     */
    private static ListView list(MainActivity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static Intent tap(MainActivity activity, String title) {
        ListView list = list(activity);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals against the title, so rows must be backed by the
            // plain title strings; performItemClick with a null view passes i as both the position
            // and the id.
            if (title.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // Fails the test when no row carries the title, rather than returning null.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void launcherShowsEveryScreenAndOpensTheTappedOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // One saved script holding a single click command; its name is what the script row title
        // and the editor's name field are matched against below.
        new ScriptDataBean("示例脚本", "2026-01-01 00:00:00", "2026-01-01 00:00:00",
                new Gson().toJson(Collections.singletonList(ScriptCmdBean.BuildClickCMD(100, 200, 50, 0)))).save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = list(activity);
        // Prints every row title to the test output; it asserts nothing.
        System.out.println("== Launcher screen (" + list.getCount() + " rows):");
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }

        assertEquals(SettingActivity.class.getName(), tap(activity, "点击设置").getComponent().getClassName());
        Intent wallpapers = tap(activity, "游戏壁纸");
        assertEquals(WallpaperListActivity.class.getName(), wallpapers.getComponent().getClassName());
        assertEquals("game", wallpapers.getStringExtra("type"));
        assertEquals(Intent.ACTION_GET_CONTENT, tap(activity, "视频滤镜").getAction());
        Intent script = tap(activity, "脚本：示例脚本");
        assertEquals(ScriptCommonActivity.class.getName(), script.getComponent().getClassName());
        // -1 is the default when the extra is missing, so a positive value means the row passed
        // the saved script's id.
        assertTrue(script.getLongExtra("scriptId", -1) > 0);
        ScriptCommonActivity editor = Robolectric.buildActivity(ScriptCommonActivity.class, script).setup().get();
        assertEquals("示例脚本", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        // One adapter item matches the single click command stored as JSON above.
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.rv_common)).getAdapter().getItemCount());
    }

    @Test
    public void dubbingPicksAVideoThenAnAudioFile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Temp files give real paths, whose getPath values must come through unchanged as extras
        // of the dubbing intent.
        File video = File.createTempFile("clip", ".mp4");
        File audio = File.createTempFile("voice", ".mp3");
        Intent pickVideo = tap(activity, "视频配音");
        assertEquals("video/*", pickVideo.getType());
        // Returning the video result makes the activity start the audio picker, which is read next
        // from the same queue.
        shadowOf(activity).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent pickAudio = shadowOf(activity).getNextStartedActivity();
        assertEquals("audio/*", pickAudio.getType());
        shadowOf(activity).receiveResult(pickAudio, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        Intent dubbing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShiPinActivity.class.getName(), dubbing.getComponent().getClassName());
        // The "path" extra carries the video path and the "yinping" extra carries the audio path.
        assertEquals(video.getPath(), dubbing.getStringExtra("path"));
        assertEquals(audio.getPath(), dubbing.getStringExtra("yinping"));
    }
}
