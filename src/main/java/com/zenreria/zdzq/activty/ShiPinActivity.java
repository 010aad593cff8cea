/*
 * Plays a chosen video on a loop next to a separately chosen audio file, and on export uses FFmpeg
 * to write a new MP4 that takes its video stream from the first file and its audio stream from the
 * second. doOnInit reads both paths from the extras that show sets, starts both previews, and
 * routes the export button through a storage permission request to save. save builds the command
 * and runs it through RxFFmpegInvoke. Its listener hides the loading view, then either registers
 * the output with the media store and closes the screen, or deletes the partial output. The single
 * MediaPlayer field is replaced on each playAudio call and released in onDestroy.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.doris.media.picker.utils.MediaUtils;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ShipinBinding;
import com.zenreria.zdzq.util.FileUtils;
import com.zenreria.zdzq.util.MyPermissionsUtils;
import com.zenreria.zdzq.util.MyRxFFmpegSubscriber;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class ShiPinActivity extends AdActivity<ShipinBinding> {
    /**
     * The extra keys "path" and "yinping" must match the keys doOnInit reads back.
     */
    public static void show(Context context, String path, String yinping) {
        Intent intent = new Intent(context, ShiPinActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("yinping", yinping);
        context.startActivity(intent);
    }

    protected String videoPath;
    /**
     * Because this field starts non-null, the first playAudio call stops and releases this
     * instance before creating the one that actually plays.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void doOnInit() {
        binding.topbar.setTitle("视频配音");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // These two paths serve both as the preview sources and as the FFmpeg inputs in save,
        // where the video is input 0 and the audio is input 1.
        shipin = getIntent().getStringExtra("path");
        yinpin =getIntent().getStringExtra("yinping");
        playVideo(binding.videoView,shipin);
        playAudio(yinpin);
        binding.daochu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs only from the havePermission callback, so nothing is written until
                // write-storage permission is held.
                MyPermissionsUtils.requestPermissionsTurn(mContext, "", new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {

                        save();

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        showSecondPage_OneBanner(findViewById(R.id.bannerView));
    }
    /**
     * Both fields are set once in doOnInit and read later by save when export is tapped.
     */
    private String shipin,yinpin;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    private void save() {
        showLoading("正在配音...");
        // The output gets a random file name under the app's video directory, so each export
        // creates a new file rather than overwriting an earlier one.
        final String outFilePath = App.getContext().getVideoPath() + "/" + FileUtils.getRandomFileName() + ".mp4";
        // 构建FFmpeg命令
        RxFFmpegCommandList cmd = new RxFFmpegCommandList();
        cmd.append("-i");
        cmd.append(shipin); // 输入视频文件路径

        cmd.append("-i");
        cmd.append(yinpin); // 输入音频文件路径

        // 配置流映射关系
        cmd.append("-map");
        cmd.append("0:v");  // 从第一个输入（视频）映射视频流
        cmd.append("-map");
        // Only these two maps are given, so any audio track in the source video is left out of the
        // output.
        cmd.append("1:a"); // 从第二个输入（音频）映射音频流

        // 视频流直接复制，以较短的输入为准，覆盖已有文件
        cmd.append("-c:v");
        // No audio codec option is given, so only the video is copied, and the audio is encoded
        // with FFmpeg's default for an .mp4 output.
        cmd.append("copy");
        // With -shortest, a 30-second video and a 10-second audio give a 10-second result.
        cmd.append("-shortest");
        cmd.append("-y");

        // 输出视频路径
        cmd.append(outFilePath);

        // 打印命令用于调试
        Log.d("FFmpegCommand", "执行命令: " + String.join(" ", cmd.build()));


        // build is called a second time here; this array is the one handed to FFmpeg.
        String[] strings = cmd.build();

        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(ShiPinActivity.this)
                .setListener(new MyRxFFmpegSubscriber.Listener() {
                    @Override
                    public void onSuccess(String msg) {
                        hideLoading();
                        // The media scan makes the new file appear in gallery apps before the
                        // screen closes.
                        MediaUtils.refreshSystemMedia(mActivity,outFilePath);
                        Toast.makeText(mActivity, "视频已保存~", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        Log.e("myRxFFmpegSubscriber", "合成失败: " + code);
                        hideLoading();
                        // 删除部分处理的文件
                        MediaUtils.deleteAudio(mActivity,outFilePath);
                        FileUtils.delFile(outFilePath);

                        Toast.makeText(mActivity, "合成失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int i) {
                        Log.d("myRxFFmpegSubscriber", "处理进度: " + i + "%");
                    }

                    @Override
                    public void cancel() {
                        Log.d("myRxFFmpegSubscriber", "处理被取消");
                    }
                });
        // The command runs through RxJava and reports back only through the listener methods
        // above.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(strings)
                .safeSubscribe(myRxFFmpegSubscriber);
    }


    /**
     * Preparation runs on a background thread, and playback starts in the onPrepared listener,
     * which also clears the loading view shown below.
     */
    private void playAudio(final String yinpin) {
        Log.d("playAudio", "yinpin = " + yinpin);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // The loading view is hidden in onPrepared, or when the worker or the outer catch fails.
        showLoading("");
        mediaPlayer = new MediaPlayer();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // setDataSource accepts a file path here, and the blocking prepare call
                        // stays off the UI thread.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(yinpin);
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // hideLoading is posted to the UI thread because this catch runs on the
                        // worker thread.
                        runOnUiThread(() -> hideLoading());
                    }
                }
            }).start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    hideLoading();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();


        }

    }

    /**
     * The VideoView preview and the MediaPlayer audio are not synchronised. The video loops
     * through its completion listener, but the audio player is never set to loop.
     */
    protected void playVideo(VideoView videoView, String videoPath) {
        videoView.setVideoPath(videoPath);

        // 设置循环播放
        videoView.setOnCompletionListener(mp -> {
            // 当播放完毕时，跳转到视频的第一帧并再次调用 start() 来立即重新开始播放
            videoView.seekTo(0);
            videoView.start(); // 立即重新开始播放
        });

        // 开始播放视频
        videoView.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its native resources. The video preview is left to the
        // VideoView itself.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
