/*
 * Previews a video with a selectable colour filter and exports a filtered copy. The filter view
 * hands over a SurfaceTexture, into which a looping MediaPlayer renders. comproserParams collects
 * the source path, chosen filter, input resolution and output path, and doSave gives it to
 * Mp4Composer. Because selecting a list item updates both the preview and these params, the export
 * uses the filter shown on screen. The playback position is kept across pause and resume, and
 * onDestroy cancels any export and releases the player.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.doris.media.picker.utils.MediaUtils
import com.marvhong.videoeffect.ComproserParams
import com.marvhong.videoeffect.Resolution
import com.marvhong.videoeffect.composer.Mp4Composer
import com.marvhong.videoeffect.helper.MagicFilterFactory
import com.zenreria.zdzq.App
import com.zenreria.zdzq.adapter.FilterAdapter
import com.zenreria.zdzq.base.BaseFunActivity
import com.zenreria.zdzq.databinding.ActivityFunFilterBinding
import com.zenreria.zdzq.entity.FilterModel
import com.zenreria.zdzq.util.FileUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 视频添加滤镜
 */
class FilterActivity : BaseFunActivity<ActivityFunFilterBinding>() {

    private var msec = 0
    /**
     * Created with the activity and released only in onDestroy, so the same player serves every
     * pause and resume.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()
    private val comproserParams: ComproserParams = ComproserParams()
    private lateinit var adapter: FilterAdapter
    /**
     * Held so onDestroy can cancel an export still running; it is null until the first save.
     */
    private var mp4Composer: Mp4Composer? = null

    override fun doOnInit() {
        initTopBar(binding.topBar, "视频滤镜")
        if (!loadVideoPath()) return
        comproserParams.srcPath = videoPath
        initFilter()
        showSecondPageAd_TwoBanner(binding.bannerView,binding.bannerView2)
        binding.videoView.init {
            initVideo(it)
        }
    }

    private fun initFilter() {
        adapter = FilterAdapter(FilterModel.getVideoModel()).apply {
            setOnItemClickListener { _, _, position ->
                if (updateCheckPosition(position)) {
                    comproserParams.filter = MagicFilterFactory.getFilter(getItem(position).type)
                    binding.videoView.setFilter(comproserParams.filter)
                }
            }
        }
        binding.recyclerFilter.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerFilter.adapter = adapter
        (binding.recyclerFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initVideo(surfaceTexture: SurfaceTexture) {
        try {
            //视频路径
            mediaPlayer.setDataSource(comproserParams.srcPath)
            //设置视频输出的Surface
            val surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
            surface.release()
            mediaPlayer.isLooping = true
            // Local flag captured by the listener, so the resolution and sizing setup run only on
            // the first prepare.
            var isPrepared = false
            mediaPlayer.setOnPreparedListener {
                if (!isPrepared) {
                    isPrepared = true
                    mediaPlayer.start()
                    comproserParams.inputResolution = Resolution(it.videoWidth, it.videoHeight)
                    //设置播放页面大小
                    val layoutParams = binding.videoView.layoutParams
                    // Same fit as the crop screen: a 1080x1920 portrait video (0.56) in a 1000x800
                    // view (1.25) keeps the full height of 800 and gets a width of 450.
                    val videoRatio = it.videoWidth / it.videoHeight.toFloat()
                    val viewRatio = binding.videoView.width / binding.videoView.height.toFloat()
                    if (videoRatio > viewRatio) {
                        layoutParams.width = binding.videoView.width
                        layoutParams.height = (binding.videoView.width / videoRatio).toInt()
                    } else {
                        layoutParams.width = (videoRatio * binding.videoView.height).toInt()
                        layoutParams.height = binding.videoView.height
                    }
                    binding.videoView.layoutParams = layoutParams
                }
            }
            mediaPlayer.isLooping = true
            // Preparation is asynchronous, and playback begins in the prepared listener. Any setup
            // failure is printed and otherwise ignored.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.seekTo(msec)
            mediaPlayer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            // Saved so onResume seeks back to where playback stopped.
            msec = mediaPlayer.currentPosition
            mediaPlayer.pause()
        }
    }

    override fun doSave() {
        // Position 0 of the list counts as no filter, so there is nothing to export.
        if (adapter.getBaseCheckPosition() == 0) {
            showNormalTip(binding.topBar, "未选择滤镜，无需保存")
            return
        }
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        showLoading("正在处理...")
        comproserParams.destPath =
            App.getContext().videoPath + "/video_" + FileUtils.getRandomFileName() + ".mp4"
        mp4Composer = Mp4Composer(comproserParams)
            .listener(object : Mp4Composer.Listener {

                override fun onProgress(progress: Double) {
                    println("doFilter---onProgress: $progress")
                }

                override fun onCompleted() {
                    println("doFilter---onCompleted")
                    // Composer callbacks wrap their UI work in runOnUiThread, so the dialog, toast
                    // and finish run on the main thread.
                    runOnUiThread {
                        hideLoading()
                        // Scanning the new file makes it appear in the gallery, as the toast tells
                        // the user.
                        MediaUtils.refreshSystemMedia(mContext, comproserParams.destPath)
                        Toast.makeText(
                            this@FilterActivity,
                            "保存成功！可在系统相册查看~",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                }

                override fun onFailed(exception: Exception) {
                    println("doFilter---onFailed()")
                    runOnUiThread {
                        hideLoading()
                        // A failed export deletes the partial output file before the error is
                        // shown.
                        FileUtils.delFile(comproserParams.destPath)
                        showErrorTip(binding.topBar, "保存失败！视频可能被处理过")
                    }
                }

            })
            .start()
    }

    override fun onDestroy() {
        // Any running export is cancelled before the player is released.
        mp4Composer?.cancel()
        mediaPlayer.release()
        super.onDestroy()
    }

   companion object {
        @JvmStatic
        fun show(context: Context?, path: String) {
            // A null context does nothing.
            if (context != null) {
                AnkoInternals.internalStartActivity(
                    context,
                    FilterActivity::class.java,
                    arrayOf("videoPath" to path)
                )
            }
        }
    }
}
