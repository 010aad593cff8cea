/*
 * Callback that passes the binding's clText view to the beautify screen's showView, for use where
 * a plain () -> Unit is expected.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.databinding.ActivityBeautifyBinding

internal class ShowTextPanelAction(
    private val beautify: BeautifyActivity,
    private val binding: ActivityBeautifyBinding
) : () -> Unit {
    override fun invoke() {
        beautify.showView(binding.clText)
    }
}
