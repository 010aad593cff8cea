/*
 * doOnInit stops early unless loadVideoPath succeeds, then copies videoPath into mPath and wires
 * the controls: a horizontal color list, a horizontal typeface list with the first entry checked,
 * an opacity seek bar whose label mirrors its progress, and buttons that open the text input
 * dialog or hide the text panel. doSave hands off to ApplyStickerAction. doMask turns every
 * sticker into an EpText, deriving a font name and an ARGB color from it, and runs EpEditor into a
 * new output file.
 */
package com.zenreria.zdzq.activty

import VideoHandle.EpEditor
import VideoHandle.EpText
import VideoHandle.EpVideo
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.marvhong.videoeffect.stickers.TxtInputDialog
import com.zenreria.zdzq.App
import com.zenreria.zdzq.adapter.ColorAdapter2
import com.zenreria.zdzq.adapter.TypefaceAdapter
import com.zenreria.zdzq.base.BaseFunActivity
import com.zenreria.zdzq.databinding.ActivityBeautifyBinding
import com.zenreria.zdzq.util.FileUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 视频贴字
 */
class BeautifyActivity : BaseFunActivity<ActivityBeautifyBinding>() {

    var mPath: String? = null
    val mColorAdapter = ColorAdapter2(
        listOf(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE)
    )
    val mTypefaceAdapter = TypefaceAdapter()

    override fun doOnInit() {
        initTopBar(binding.topBar, "视频贴字")
        // When it fails nothing below runs, so no listener or adapter is set and mPath stays null.
        if (!loadVideoPath()) return
        mPath = videoPath
        showSecondPageAd_TwoBanner(binding.bannerView, binding.bannerView2)
        binding.qtvText.setOnClickListener { ShowTextPanelAction(this, binding).invoke() }
        binding.recyclerColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerColor.adapter = mColorAdapter
        mColorAdapter.setOnItemClickListener { _, _, position -> mColorAdapter.updateCheckPosition(position) }
        binding.recyclerTypeface.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTypeface.adapter = mTypefaceAdapter
        // Keep these four in step with the font mapping in doMask, which names only SERIF,
        // MONOSPACE and DEFAULT_BOLD; the list is set first so position 0 exists when it is
        // checked.
        mTypefaceAdapter.setList(listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE))
        mTypefaceAdapter.updateCheckPosition(0)
        mTypefaceAdapter.setOnItemClickListener { _, _, position -> mTypefaceAdapter.updateCheckPosition(position) }
        // The listener fires only on changes, so the label is seeded here from the bar's starting
        // progress.
        binding.tvOpacityV.text = "${binding.sbOpacity.progress}%"
        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvOpacityV.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.qibAddText.setOnClickListener {
            TxtInputDialog(this, TextSureClickListener(this, binding)).show()
        }
        binding.qibSureText.setOnClickListener { binding.clText.visibility = View.GONE }
        binding.qibCloseText.setOnClickListener { binding.clText.visibility = View.GONE }
    }

    fun showView(v: View) {
        v.visibility = View.VISIBLE
    }

    /**
     * Closes the text panel so the stickers are final, then runs next.
     */
    fun applySticker(next: () -> Unit) {
        binding.clText.visibility = View.GONE
        next()
    }

    /**
     * Writes the video at path with the sticker texts drawn on every frame, where they sit in
     * sticker_view, into the video folder; the result is then played.
     */
    fun doMask(path: String?) {
        val epVideo = EpVideo(path)
        for (sticker in binding.stickerView.stickers) {
            // Typefaces are matched by equality against the shared constants; anything else,
            // Typeface.DEFAULT included, falls to sans.
            val font = when (sticker.typeface) {
                Typeface.SERIF -> "serif"
                Typeface.MONOSPACE -> "monospace"
                Typeface.DEFAULT_BOLD -> "sans:style=Bold"
                else -> "sans"
            }
            // The sticker's alpha replaces the color's own top byte: alpha 0x80 with Color.RED
            // 0xFFFF0000 gives 0x80000000 or 0xFF0000 = 0x80FF0000.
            epVideo.addText(EpText(sticker.text, sticker.x, sticker.y, sticker.size,
                (sticker.alpha shl 24) or (sticker.color and 0xFFFFFF), font))
        }
        // Each run gets a fresh random file name under the app's video folder, so the source at
        // path is not written to.
        val outPath = App.getContext().videoPath + "/video_" + FileUtils.getRandomFileName() + ".mp4"
        EpEditor.exec(epVideo, EpEditor.OutputOption(outPath), onEditorListenerShowVideo(outPath))
    }

    override fun doSave() {
        ApplyStickerAction(this).invoke()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, path: String) {
            AnkoInternals.internalStartActivity(context, BeautifyActivity::class.java, arrayOf("videoPath" to path))
        }
    }
}
