/*
 * Confirm handler for the text input dialog. Null or empty input shows a toast and leaves the
 * dialog open; otherwise the dialog closes and a text-line sticker is added with the color and
 * typeface checked in the beautify screen's adapters.
 */
package com.zenreria.zdzq.activty

import android.widget.Toast

import com.marvhong.videoeffect.stickers.StickerUtils
import com.marvhong.videoeffect.stickers.TxtInputDialog
import com.zenreria.zdzq.databinding.ActivityBeautifyBinding

class TextSureClickListener(
    private val beautify: BeautifyActivity,
    private val binding: ActivityBeautifyBinding
) : TxtInputDialog.ClickListener() {
    override fun onSureClick(dialog: TxtInputDialog) {
        val content = dialog.content
        if (content == null || content.isEmpty()) {
            Toast.makeText(beautify, "请输入文字", Toast.LENGTH_SHORT).show()
        } else {
            dialog.dismiss()
            StickerUtils.addTextLineSticker(binding.stickerView,
                content, beautify.mColorAdapter.baseCheckData, beautify.mTypefaceAdapter.baseCheckData, binding.sbOpacity.progress * 2 + 55)
        }
    }
}
