/*
 * Shows a message passed in by the caller with two choices, reporting which button was tapped as a
 * number. Init inflates the DialogMessRequestBinding layout at construction, wires the buttons and
 * writes content into message. btnAds passes 1 and btnVip passes 2 to the listener given to
 * showDialog, each then dismissing; close dismisses without calling it, so callers get no callback
 * when the user simply closes. Show and dismiss failures are printed instead of propagating.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogMessRequestBinding
import com.uniapi.gptgo.R

class MessLimitDialog(val context: Context, private val content: String) {

    private val binding: DialogMessRequestBinding by lazy {
        DialogMessRequestBinding.inflate(LayoutInflater.from(context))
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
        // Kept in init so it runs before the first show, when requesting a window feature is still
        // allowed.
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

        // The text is fixed at construction; changing it needs a new instance.
        binding.message.text = content

    }


    private fun onFirstChoiceClick(view: View?) {
        // A listener receiving 1 means btnAds was tapped; it runs before the dismiss.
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
        // Passing null keeps the current settings; showDialog reapplies true each time, overriding
        // an earlier false.
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    fun showDialog(onClickListener: (Int) -> Unit) {
        try {
            choiceListener = onClickListener
            applyCancelable()
            // While already showing, a second call only replaces the listener.
            if (dialog.isShowing.not()) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
