/*
 * Callback that shows an exporting progress dialog on the beautify screen, then calls its doMask
 * with mPath.
 */
package com.zenreria.zdzq.activty

internal class ExportMaskAction(private val beautify: BeautifyActivity) : () -> Unit {
    override fun invoke() {
        beautify.showLoadingC("正在导出")
        beautify.doMask(beautify.mPath)
    }
}
