/*
 * Lets the user trim a video to a time range and crop it to a rectangle, then exports the result.
 * The VideoView's prepared callback fits the crop overlay to the video's aspect ratio and sets up
 * the range seek bar, whose listener keeps start and end. doSave scales the crop edges from
 * overlay pixels to video pixels and passes the clip and crop to EpEditor, writing into the cache
 * directory.
 */
package com.zenreria.zdzq.activty

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.doris.media.picker.utils.MediaUtils
import com.edmodo.cropper.adapter.CropAdapter
import com.edmodo.cropper.cropwindow.edge.Edge
import com.zenreria.zdzq.App
import com.zenreria.zdzq.R
import com.zenreria.zdzq.base.BaseFunActivity
import com.zenreria.zdzq.databinding.ActivityFunCcBinding
import com.zenreria.zdzq.util.FileUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 视频裁剪
 */
class CcActivity : BaseFunActivity<ActivityFunCcBinding>() {

    /**
     * Guards the one-time setup in the prepared callback, so any later callback only restarts
     * playback.
     */
    private var isPrepared: Boolean = false
    /**
     * Crop rectangle in video pixels, filled in by doSave just before export: w and h are sizes, x
     * and y the top-left offset.
     */
    private var h:Float = 0f
    private var w:Float = 0f
    private var y:Float = 0f
    private var x:Float = 0f
    /**
     * Trim range in whole seconds, taken from the seek bar's millisecond values.
     */
    private var end = 0
    private var start: Int = 0
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Playback position in milliseconds, saved on pause and restored on resume or prepare.
     */
    private var msec = 0

    override fun doOnInit() {
        initTopBar(binding.topBar, "视频剪辑")
        if (loadVideoPath()) {
            initView()
            showSecondPageAd_TwoBanner(binding.bannerView,binding.bannerView2)
        }
    }

    private fun initView() {
        binding.videoView.setOnPreparedListener { mp ->
            if (!binding.videoView.isPlaying) {
                binding.videoView.seekTo(msec)
                binding.videoView.start()
            }
            if (isPrepared) return@setOnPreparedListener
            //获取视频宽高
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            //设置裁剪框宽高
            val layoutParams = binding.cropView.layoutParams
            // Fits the overlay inside its current bounds at the video's ratio: a 1920x1080 video
            // (1.78) in a 1000x1000 view (1.0) is wider, so the overlay becomes 1000x562, while a
            // taller video keeps the full height instead.
            val videoRatio = videoWidth / videoHeight.toFloat()
            val cropRatio = binding.cropView.width / binding.cropView.height.toFloat()
            if (videoRatio > cropRatio) {
                layoutParams.width = binding.cropView.width
                layoutParams.height = (binding.cropView.width / videoRatio).toInt()
            } else {
                layoutParams.width = (videoRatio * binding.cropView.height).toInt()
                layoutParams.height = binding.cropView.height
            }
            binding.cropView.layoutParams = layoutParams
            //设置裁剪框背景为透明
            binding.cropView.setImageBitmap(
                Bitmap.createBitmap(
                    layoutParams.width,
                    layoutParams.height,
                    Bitmap.Config.ARGB_8888
                )
            )

            binding.videoSeekBar.setSeekBarChangeListener { minValue, maxValue ->
                binding.tvTime1.setText(MediaUtils.updateTime2(minValue))
                binding.tvTime2.setText(MediaUtils.updateTime2(maxValue))
                // Seek bar values are milliseconds, since its maximum is the player's duration,
                // and integer division drops the fraction: 12500 ms gives start 12.
                start = minValue / 1000
                end = maxValue / 1000
                binding.tvVideoCutterTime.setText(
                    MediaUtils.formatTimeUnit1(
                        "裁剪时长：",
                        end,
                        start
                    )
                )
            }
            binding.videoSeekBar.setMaxValue(mp.duration)
            binding.videoSeekBar.setLeftProgress(0)
            binding.videoSeekBar.setRightProgress(mp.duration)
            // A minimum gap of 0 lets both thumbs meet, giving a zero-length trim.
            binding.videoSeekBar.setProgressMinDiff(0)
            isPrepared = true

        }

        playVideo(binding.videoView, videoPath)

        //设置裁剪布局
        binding.recyclerCrop.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val cropAdapter =
            CropAdapter().setCheckColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // Picking a ratio item either locks the crop window to that ratio or, for a free item,
        // unlocks it.
        binding.recyclerCrop.adapter = cropAdapter.setListener { bean ->
            binding.cropView.setFixedAspectRatio(bean.isFixAspectRatio)
            if (bean.isFixAspectRatio) binding.cropView.setAspectRatio(bean.aspectRatioX, bean.aspectRatioY)
        }
    }

    override fun doSave() {
        showLoadingC("处理中...")
        //初始化裁剪框参数
        x = (Edge.LEFT.getCoordinate() * videoWidth / binding.cropView.width)
        y = (Edge.TOP.getCoordinate() * videoHeight / binding.cropView.height)
        w = (Edge.RIGHT.getCoordinate() * videoWidth / binding.cropView.width) - x
        h =
            (Edge.BOTTOM.getCoordinate() * videoHeight / binding.cropView.height) - y

        val cachePath = App.getContext().getCachePath()
        val name = FileUtils.getRandomFileName()
        // Keeps the source extension, dot included.
        val houzhui = videoPath.substring(videoPath.lastIndexOf("."))
        val outPath = "$cachePath/video_$name$houzhui"

        val epVideo = EpVideo(videoPath)
        // The second argument is the length, end minus start, not the end time.
        epVideo.clip(start, end - start)
        epVideo.crop(w, h, x, y)
        EpEditor.exec(epVideo,EpEditor.OutputOption(outPath),onEditorListenerShowVideo(outPath))
    }

    companion object {
        @JvmStatic
        fun show(context: Context, path: String, title: String, issave: Boolean) {
            AnkoInternals.internalStartActivity(
                context,
                CcActivity::class.java,
                arrayOf(
                    "videoPath" to path,
                    "title" to title,
                    "isshow" to issave
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (!binding.videoView.isPlaying) {
            binding.videoView.seekTo(msec)
            binding.videoView.start()
        }
    }

    override fun onPause() {
        if (binding.videoView.isPlaying) {
            msec = binding.videoView.getCurrentPosition()
            binding.videoView.pause()
        }
        super.onPause()
    }

}
