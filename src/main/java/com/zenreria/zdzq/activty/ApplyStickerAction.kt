/*
 * Zero-argument callback that calls applySticker on the beautify screen, handing it an
 * ExportMaskAction.
 */
package com.zenreria.zdzq.activty

internal class ApplyStickerAction(private val beautify: BeautifyActivity) : () -> Unit {
    override fun invoke() {
        beautify.applySticker(ExportMaskAction(beautify))
    }
}
