/*
 * Shows a two-button dialog. btnNo reports 0 and btnYes reports 1 to the callback given to show,
 * and both then close the dialog. The close button only dismisses. Listeners are wired once in
 * init and read the stored callback when clicked, so the callback from the most recent show is the
 * one used.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogRatingBinding
import com.uniapi.gptgo.R

class RatingDialog(val context: Context) {

    private val binding by lazy {
        DialogRatingBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_width).setView(binding.root).create()
    }

    private var selectionListener: ((type: Int) -> Unit)? = null

    init {
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.btnNo.setOnClickListener { onFirstOptionClick() }
        binding.btnYes.setOnClickListener { onSecondOptionClick() }
        binding.close.setOnClickListener { onDismissClick() }
    }

    private fun onFirstOptionClick() {
        selectionListener?.invoke(0)
        dismissDialog()
    }

    private fun onSecondOptionClick() {
        selectionListener?.invoke(1)
        dismissDialog()
    }

    private fun onDismissClick() {
        dismissDialog()
    }

    fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyCancelable(isCancel: Boolean?) {
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    /**
     * Each call sets cancelable to true. A back-key or outside-touch cancel closes the dialog
     * without calling the callback, because no cancel listener is set.
     */
    fun show(onClickListener: (type: Int) -> Unit) {
        try {
            selectionListener = onClickListener
            applyCancelable(true)
            if (!dialog.isShowing)
                dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
