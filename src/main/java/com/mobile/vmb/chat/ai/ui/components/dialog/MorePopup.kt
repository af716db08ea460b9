/*
 * Shows a focusable drop-down popup next to an anchor view with two rows. Tapping a row passes a
 * code (1 or 2) to the caller's callback and then closes the popup.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.mobile.vmb.chat.ai.databinding.MorePopupBinding

class MorePopup(val context: Context) {

    private val binding by lazy {
        MorePopupBinding.inflate(LayoutInflater.from(context))
    }

    private val popup by lazy {
        PopupWindow(context)
    }

    init {
        popup.contentView = binding.root
        popup.isFocusable = true
        popup.elevation = 13f
        popup.setBackgroundDrawable(null)
    }

    /**
     * Listeners are attached again on every call, so a click always reaches the callback from the
     * latest show. An x offset of 80 moves the popup 80 pixels right of the anchor's left edge.
     */
    fun show(anchor: View, onClickListener: (type: Int) -> Unit) {
        popup.showAsDropDown(anchor, 80, 0, 0)
        binding.llClear.setOnClickListener { onOptionOneClick(onClickListener) }
        binding.llExport.setOnClickListener { onOptionTwoClick(onClickListener) }
    }

    private fun onOptionOneClick(onItemClick: (type: Int) -> Unit) {
        onItemClick(1)
        popup.dismiss()
    }

    private fun onOptionTwoClick(onItemClick: (type: Int) -> Unit) {
        onItemClick(2)
        popup.dismiss()
    }
}
