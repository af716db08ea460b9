/*
 * Shows the DialogConfirmBinding layout in a transparent-styled AlertDialog, with a
 * caller-supplied action attached to btnVip only. Binding and dialog are lazy, but init touches
 * both, so constructing the object already inflates the view. showDialog stores the callback,
 * makes the dialog cancelable and shows it if hidden. btnAds and close just dismiss without
 * running the callback. Errors from showing or dismissing are printed, not thrown.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogConfirmBinding
import com.uniapi.gptgo.R

class ConfirmDialog(val context: Context) {

    private val binding: DialogConfirmBinding by lazy {
        DialogConfirmBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(
            context,
            R.style.dialog_transparent_width
        )
            .setView(binding.root)
            .create()
    }

    private var confirmListener: (() -> Unit)? = null

    init {
        // Requested in init, before the first show, because window features must be requested
        // before the dialog installs its content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnAds.setOnClickListener {
            onNegativeClick(it)
        }

        binding.btnVip.setOnClickListener {
            onPositiveClick(it)
        }

        binding.close.setOnClickListener {
            onCloseClick(it)
        }

    }


    private fun onNegativeClick(view: View?) {
        dismissDialog()
    }

    private fun onPositiveClick(view: View?) {
        // The stored callback runs first, then the dialog closes.
        confirmListener?.invoke()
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
        // Null changes neither setting; showDialog always calls this with true, so a call with
        // false only sticks if made after showDialog.
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    fun showDialog(onClickListener: () -> Unit) {
        try {
            confirmListener = onClickListener
            applyCancelable()
            // Calling showDialog while already visible only swaps in the new callback.
            if (dialog.isShowing.not()) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
