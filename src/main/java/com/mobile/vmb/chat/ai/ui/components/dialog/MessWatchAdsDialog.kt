/*
 * Offers two choices on the DialogMessWatchAdsBinding layout and reports the tapped button to a
 * listener as 1 or 2. The lazy binding and dialog are both touched in init, so the view inflates
 * as soon as the object is built. showDialog stores the listener, resets cancelability to true and
 * shows the dialog if hidden. btnAds sends 1, btnVip sends 2, and close dismisses with no
 * callback. Exceptions from showing or dismissing are printed, not thrown.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogMessWatchAdsBinding
import com.uniapi.gptgo.R

class MessWatchAdsDialog(val context: Context) {

    private val binding: DialogMessWatchAdsBinding by lazy {
        DialogMessWatchAdsBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(
            context,
            R.style.dialog_transparent_width
        )
            .setView(binding.root)
            .create()
    }

    private var choiceListener: ((Int) -> Unit)? = null

    init {
        // Done before the first show, because a window feature must be requested before the
        // content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnAds.setOnClickListener {
            onFirstChoiceClick(it)
        }

        binding.btnVip.setOnClickListener {
            onSecondChoiceClick(it)
        }

        binding.close.setOnClickListener {
            onCloseClick(it)
        }

    }


    private fun onFirstChoiceClick(view: View?) {
        // The listener runs before the dismiss, so it sees the dialog still open.
        choiceListener?.invoke(1)
        dismissDialog()
    }

    private fun onSecondChoiceClick(view: View?) {
        choiceListener?.invoke(2)
        dismissDialog()
    }

    private fun onCloseClick(view: View?) {
        dismissDialog()
    }

    private fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyCancelable(isCancel: Boolean? = true) {
        // Null leaves cancelability untouched; since showDialog resets both flags to true, call
        // with false only after showDialog.
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    fun showDialog(onClickListener: (Int) -> Unit) {
        try {
            choiceListener = onClickListener
            applyCancelable()
            // Showing again while visible does nothing except replace the listener.
            if (dialog.isShowing.not()) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
