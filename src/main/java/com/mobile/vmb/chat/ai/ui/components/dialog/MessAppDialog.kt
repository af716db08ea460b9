/*
 * Reuses the DialogConfirmBinding layout to show a network-problem message with a single confirm
 * action. Init replaces the youHaveRunOut text with the network string and hides btnAds, leaving
 * btnVip, which runs the stored callback, and close, which only dismisses. Building the object
 * inflates the view at once, since init touches the lazy binding and dialog. showDialog records
 * the callback, resets cancelability to true and shows the dialog when it is hidden; failures are
 * printed instead of thrown.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogConfirmBinding
import com.uniapi.gptgo.R

class MessAppDialog(val context: Context) {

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
        // Must happen before the dialog is first shown, since window features cannot be requested
        // after its content is installed.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Overwrites the layout's default text, so this dialog never shows the run-out wording of
        // the shared layout.
        binding.youHaveRunOut.text = context.getString(R.string.please_check_your_network_to_be_continue)

        binding.btnAds.visibility = View.GONE

        binding.btnVip.setOnClickListener {
            onConfirmClick(it)
        }

        binding.close.setOnClickListener {
            onCloseClick(it)
        }

    }


    private fun onConfirmClick(view: View?) {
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
        // A null argument leaves both settings unchanged; because showDialog resets them to true,
        // a false value has to be applied after showDialog.
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    fun showDialog(onClickListener: () -> Unit) {
        try {
            confirmListener = onClickListener
            applyCancelable()
            // A repeat call while visible only replaces the callback.
            if (dialog.isShowing.not()) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
