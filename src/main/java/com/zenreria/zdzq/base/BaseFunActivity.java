/*
 * Shared base for video editing screens. It reads one input path or a list of paths from the
 * launching Intent and closes the screen with a toast when they are unusable. It sets up a top bar
 * whose right text button starts saving, and it loops a preview in a VideoView. save() asks for
 * storage write permission and then calls the subclass's doSave(). The two listener factories
 * build edit callbacks for an output at savePath: on success they refresh media, open the result
 * in SimplePlayer and finish; on failure they delete that output and keep the screen open.
 */
package com.zenreria.zdzq.base;

import VideoHandle.OnEditorListener;

import android.Manifest;
import android.text.TextUtils;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.doris.media.picker.utils.MediaUtils;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.activty.SimplePlayer;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.SaveEvent;
import com.zenreria.zdzq.util.FileUtils;
import com.zenreria.zdzq.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFunActivity<VB extends ViewBinding> extends AdActivity<VB> {
    /**
     * Intent extra keys; VIDEO_PATH and VIDEO_PATHS are read in this class, while TITLE and ISSHOW
     * are only declared here.
     */
    protected static final String VIDEO_PATH = "videoPath";
    protected static final String VIDEO_PATHS = "videoPaths";
    protected static final String TITLE = "title";
    protected static final String ISSHOW = "isshow";

    /**
     * Set by loadVideoPath; null until that runs.
     */
    protected String videoPath;
    /**
     * Set by loadVideoPaths; non-null and non-empty once it has returned true.
     */
    protected ArrayList<String> videoPaths;

    protected void initTopBar(QMUITopBarLayout topBar, String title) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The right button goes through save(), so subclasses put their work in doSave rather than
        // handling the click.
        topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> {
            save();
        });
    }

    /**
     * Runs as the continuation that save() hands to the permission helper.
     */
    protected abstract void doSave();

    /**
     * Returns false and finishes when the extra is missing, empty or names a file that does not
     * exist. finish() does not stop the calling method, so callers must end their setup when this
     * returns false.
     */
    protected boolean loadVideoPath() {
        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    /**
     * Only a null or empty list is rejected; unlike loadVideoPath, the individual paths are not
     * checked for existence.
     */
    protected boolean loadVideoPaths() {
        videoPaths = getIntent().getStringArrayListExtra(VIDEO_PATHS);
        if (videoPaths == null || videoPaths.isEmpty()) {
            Toast.makeText(mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    protected void playVideo(VideoView videoView, String videoPath) {
        videoView.setVideoPath(videoPath);
        // On completion the view seeks to 0 and restarts, so the preview loops until it is
        // stopped.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start();

    }

    /**
     * Same flow as onEditorListener, plus a SaveEvent posted on success so EventBus subscribers
     * learn of the new file.
     */
    protected OnEditorListener onEditorListenerShowVideo(String savePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                // The UI work is posted with runOnUiThread because the callback is not assumed to
                // arrive on the main thread.
                runOnUiThread(() -> {
                    hideLoading();
                    MediaUtils.refreshSystemMedia(mContext, savePath);
                    EventBus.getDefault().post(new SaveEvent(savePath));
                    // The player title is the text after the last slash; for example
                    // "/sdcard/out/a.mp4" gives "a.mp4". With no slash, lastIndexOf returns -1 and
                    // the whole path is used.
                    SimplePlayer.Companion.playVideo(mContext, savePath.substring(savePath.lastIndexOf("/") + 1), savePath);
                    showToast("保存成功~");
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    hideLoading();
                    // The output is removed from both video and image media entries and from disk,
                    // so a failed edit leaves no partial file; the screen stays open for a retry.
                    MediaUtils.deleteVideo(mContext, savePath);
                    MediaUtils.deleteImage(mContext, savePath);
                    FileUtils.delFile(savePath);
                    Toast.makeText(mContext, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(float v) {
                // Progress is only logged; no UI is updated.
                System.out.println("progress: " + v);
            }
        };
    }

    protected void save() {
        // Requests WRITE_EXTERNAL_STORAGE with a rationale message and passes doSave as the action
        // to run.
        MyPermissionsUtils.requestPermissionsTurn(this, "需要获取存储权限，用于保存视频", this::doSave, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    protected OnEditorListener onEditorListener(String savePath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> {
                    hideLoading();
                    MediaUtils.refreshSystemMedia(mContext, savePath);
                    SimplePlayer.Companion.playVideo(mContext, savePath.substring(savePath.lastIndexOf("/") + 1), savePath);
                    showToast("保存成功~");
                    finish();
                });
            }

            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                runOnUiThread(() -> {
                    hideLoading();
                    MediaUtils.deleteVideo(mContext, savePath);
                    MediaUtils.deleteImage(mContext, savePath);
                    FileUtils.delFile(savePath);
                    showToast("处理失败，可能格式不支持或已处理过！");
                });
            }

            @Override
            public void onProgress(float v) {
                System.out.println("progress: " + v);
            }
        };
    }
}
