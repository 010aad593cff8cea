/*
 * Plays the audio of a picked video, lets the user choose a start and end range on a crop view,
 * and extracts that range to an MP3 file with FFmpeg. initMusic loads the file into one shared
 * MediaPlayer, and the prepared listener fills in the duration-based UI and registers this
 * activity with the crop view, which then reports range changes through onUpdateTime. While audio
 * plays, a 50 ms executor ticker sends messages to a main-looper handler that moves the seek bar
 * and stops playback at the crop end. mStartTime and mEndTime are read by the crop listener, the
 * handler, the seek bar and the FFmpeg command. Saving asks for storage permission and shows a
 * video ad, and the ad close callback starts the extraction.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import com.doris.media.picker.model.MediaModel
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.doris.media.picker.utils.MediaUtils
import com.zenreria.zdzq.App
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAudioBinding
import com.zenreria.zdzq.util.FileUtils
import com.zenreria.zdzq.util.MyPermissionsUtils
import com.zenreria.zdzq.view.CropView
import com.qmuiteam.qmui.arch.SwipeBackLayout

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.startActivity

class AudioActivity : AdActivity<ActivityAudioBinding>(), CropView.Listener {
    /**
     * One player serves every picked file: initMusic resets it before loading a new source, and
     * onDestroy releases it.
     */
    private val mMediaPlayer = MediaPlayer()
    /**
     * Position saved by onPause only while playing; onResume seeks to it whether or not it was
     * updated, so a paused screen returns to the last saved position.
     */
    private var mMsec = 0
    private lateinit var mMediaModel: MediaModel
    /**
     * Guards the one-time UI setup in the prepared listener; it is cleared before a newly picked
     * file is loaded so that setup runs again with the new duration.
     */
    private var mIsPrepared = false
    /**
     * Crop range in milliseconds; mEndTime is set to the full duration once the player is
     * prepared.
     */
    private var mStartTime = 0
    private var mEndTime = 0
    override fun doOnInit() {
        binding.topBar.setTitle("音频提取")
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Without a model the screen closes and returns before any player setup.
        mMediaModel = intent.getParcelableExtra(MODEL) ?: run {
            finish()
            return
        }
        initMusic()
        if ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) is SwipeBackLayout) {
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as SwipeBackLayout).setEnableSwipeBack(
                false
            )
        }
        binding.cropView.setCropMusicResource(R.mipmap.icon_wave)
        // Posted so refreshView runs after the crop view has been laid out.
        binding.cropView.post { binding.cropView.refreshView() }
        // A picked file replaces the current one only when its path differs, which avoids
        // reloading the same audio.
        val launcher = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicker) {
                val first = result.first
                if (mMediaModel.path != first.path) {
                    mMediaModel = first
                    mIsPrepared = false
                    initMusic()
                }
            }
        }
        binding.llMusic.setOnClickListener {
            MyPermissionsUtils.requestPermissionsTurn(
                mActivity,
                "请求读取本地视频权限:提取音频文件", {
                    launcher.launch(
                        MediaPickerParameter().video().max(1)
                    )
                }, Manifest.permission.READ_MEDIA_VIDEO
            )
        }
        showSecondPageAd_TwoBanner(binding.bannerView, findViewById(R.id.bannerView2))
    }

    companion object {
        private const val MODEL = "Model"

        /**
         * A null context starts nothing; the model travels in the extras under MODEL.
         */
        fun show(context: Context?, model: MediaModel) {
            context?.startActivity<AudioActivity>(MODEL to model)
        }
    }

    /**
     * Prepares the player synchronously on the calling thread and attaches the listeners again for
     * the current file.
     */
    private fun initMusic() {
        binding.run {
            mMediaPlayer.run {
                reset()
                setDataSource(mMediaModel.path)
                isLooping = false
                prepare()
                setOnPreparedListener {
                    if (!mIsPrepared) {
                        val time = MediaUtils.updateTime3(mMediaPlayer.duration)
                        tvCrop.text = "已选：$time"
                        tvPlay.text = "播放：00:00:00"
                        tvAll.text = "全部：$time"
                        tvTime1.text = "00:00:00"
                        tvTime2.text = time
                        sbMusic.max = mMediaPlayer.duration
                        sbMusic.progress = 0
                        // From here the crop view reports range edits to onUpdateTime, given the
                        // full duration as its scale.
                        cropView.setListener(mMediaPlayer.duration, this@AudioActivity)
                        mEndTime = mMediaPlayer.duration
                        mIsPrepared = true
                    }
                }
                setOnCompletionListener {
                    binding.qibPlay.setImageResource(R.mipmap.ic_play)
                }
                tvTitle.text = mMediaModel.name
                qibPlay.setOnClickListener {
                    // Starting playback also starts the ticker, which does nothing if it is
                    // already running.
                    if (isPlaying) {
                        binding.qibPlay.setImageResource(R.mipmap.ic_play)
                        pause()
                    } else {
                        binding.qibPlay.setImageResource(R.mipmap.ic_pause)
                        start()
                        startSchedule()
                    }
                }
                sbMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int,
                        fromUser: Boolean
                    ) {
                        tvTime1.text = MediaUtils.updateTime3(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // While the user drags, the handler skips its updates so the ticker does
                        // not overwrite the thumb position.
                        mIsTrackingTouch = true
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        mIsTrackingTouch = false
                        // Progress is relative to the crop start, so it is converted back to an
                        // absolute position: with start 5000 and progress 2000 the player seeks to
                        // 7000.
                        mMediaPlayer.seekTo(sbMusic.progress + mStartTime)
                    }
                })
                qibSave.setOnClickListener {
                    // For example, a range of 5000 to 5800 is 800 ms and is rejected.
                    if (mEndTime - mStartTime < 1000) {
                        showNormalTip(topBar, "裁剪时长最短1秒钟")
                    } else {
                        // The permission only leads to the ad; the extraction itself starts in
                        // adCloseCallBack.
                        MyPermissionsUtils.requestPermissionsTurn(
                            this@AudioActivity,
                            "请求存储权限:保存音频文件",
                            { showVideoAd() },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        }
    }

    private var mIsTrackingTouch = false
    /**
     * Created lazily by stopSchedule(false); mIsStartScheduled marks a running ticker.
     */
    private var mScheduled: ScheduledThreadPoolExecutor? = null
    private var mIsStartScheduled = false

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (mIsTrackingTouch) {
                return
            }
            // With crop 5000 to 9000, a playing position of 7000 sets progress to 2000, and a
            // position of 9000 pauses playback, seeks back to 5000 and sets progress to 0.
            val msec = mMediaPlayer.currentPosition
            binding.run {
                // Playback past the crop end pauses, rewinds to the crop start and resets the play
                // icon and progress; a paused position inside the crop is left alone.
                if (mMediaPlayer.isPlaying && msec < mEndTime) {
                    tvPlay.text = "播放：${MediaUtils.updateTime3(msec)}"
                    sbMusic.progress = msec - mStartTime
                } else if (msec >= mEndTime) {
                    if (mMediaPlayer.isPlaying) {
                        mMediaPlayer.pause()
                    }
                    mMediaPlayer.seekTo(mStartTime)
                    qibPlay.setImageResource(R.mipmap.ic_play)
                    tvPlay.text = "播放：${MediaUtils.updateTime3(mStartTime)}"
                    sbMusic.progress = 0
                }
            }
        }
    }

    /**
     * Once started, the ticker runs until onDestroy; pausing leaves it ticking, and the handler
     * then ignores positions inside the crop.
     */
    private fun startSchedule() {
        if (!mIsStartScheduled) {
            mIsStartScheduled = true
            stopSchedule(false)
            // stopSchedule cleared the flag; set again so onDestroy stops this ticker.
            mIsStartScheduled = true
            // Not null here, because stopSchedule(false) has just assigned a new executor in its
            // finally block.
            mScheduled!!.scheduleAtFixedRate(
                { mHandler.sendEmptyMessage(0) },
                0, 50, TimeUnit.MILLISECONDS
            )
        }
    }

    /**
     * Only acts while the flag is set. By default, shutdown on a ScheduledThreadPoolExecutor also
     * cancels the periodic tick.
     */
    private fun stopSchedule(isDestroy: Boolean) {
        if (mIsStartScheduled) {
            mIsStartScheduled = false
            try {
                if (mScheduled != null) {
                    mScheduled!!.shutdown()
                    mScheduled = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Keep a fresh executor ready unless the activity is going away
                if (!isDestroy) {
                    mScheduled = ScheduledThreadPoolExecutor(2)
                }
            }
        }
    }

    /**
     * The player seeks only when the start changes, so moving just the end keeps the current
     * position. With start 2000 and end 10000, the seek bar max becomes 8000.
     */
    override fun onUpdateTime(startTime: Int, endTime: Int) {
        if (mStartTime != startTime) {
            mStartTime = startTime
            mMediaPlayer.seekTo(startTime)
        }
        if (mEndTime != endTime) {
            mEndTime = endTime
        }
        binding.run {
            tvTime2.text = MediaUtils.updateTime3(mEndTime - mStartTime)
            tvCrop.text = "已选：${tvTime2.text}"
            tvPlay.text = "播放：${MediaUtils.updateTime3(mStartTime)}"
            sbMusic.max = mEndTime - mStartTime
        }
    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()
        // Posted so the save runs from the main queue after the ad callback returns.
        binding.topBar.post { save() }
    }

    private var mRxFFmpegSubscriber: RxFFmpegSubscriber? = null
    /**
     * Writes to a randomly named MP3 in the app's audio directory. -vn drops the video stream. The
     * integer division drops sub-second parts: a start of 2500 gives -ss 2, and a length of 3700
     * gives -t 3.
     */
    private fun save() {
        showLoadingC("提取中")
        val savePath =
            "${App.getContext().audioPath}/${FileUtils.getRandomFileName()}.mp3"
        val commands = RxFFmpegCommandList().also {
            it.append("-i")
            it.append(mMediaModel.path)
            it.append("-ss")
            it.append("${mStartTime / 1000}")
            it.append("-t")
            it.append("${(mEndTime - mStartTime) / 1000}")
            it.append("-vn")
            it.append("-acodec")
            it.append("mp3")
            it.append(savePath)
        }.build()
        mRxFFmpegSubscriber = object : RxFFmpegSubscriber() {
            override fun onFinish() {
                hideLoading()
                // On success the file is registered with the media store and the screen closes.
                MediaUtils.refreshSystemMedia(mContext, savePath)
                Toast.makeText(this@AudioActivity, "已保存", Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                println("Audio-progress: $progress")
            }

            override fun onCancel() {
                println("Audio-onCancel")
            }

            override fun onError(message: String?) {
                // On failure the screen stays open so the user can try again.
                hideLoading()
                showErrorTip(binding.topBar, "音频有误或已被处理过！")
            }
        }.also {
            // The subscriber is kept in a field so onDestroy can dispose of a running extraction.
            RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(it)
        }
    }

    override fun onResume() {
        super.onResume()
        mMediaPlayer.seekTo(mMsec)
    }

    override fun onPause() {
        if (mMediaPlayer.isPlaying) {
            binding.qibPlay.setImageResource(R.mipmap.ic_play)
            mMsec = mMediaPlayer.currentPosition
            mMediaPlayer.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ticker is stopped first, without a new executor, and queued ticks are removed before
        // release, so the handler never reads the position of a released player.
        stopSchedule(true)
        mHandler.removeCallbacksAndMessages(null)
        mMediaPlayer.release()
        mRxFFmpegSubscriber?.dispose()
    }
}
