/*
 * Builds a full-width dialog that lists the stored payment plans, tracks the chosen row and
 * reports its index through the callback given to show2. All wiring happens once in init, which
 * forces creation of the lazy binding and dialog. show2 then installs the callback and opens the
 * dialog, and the buy button invokes the callback with selectedIndex before dismissing. With a
 * null or empty plan list, the list and buy button stay hidden, so no purchase can start.
 */
package com.mobile.vmb.chat.ai.ui.features.payment

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.vmb.chat.ai.base.utils.openLink
import com.mobile.vmb.chat.ai.databinding.DialogPremiumBinding
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.storage.StorageManage
import com.uniapi.gptgo.R
import unnamed.PremiumAdapter

class PremiumDialog(val ctx: Context) {

    private val premiumAdapter: PremiumAdapter by lazy { PremiumAdapter() }

    /**
     * Set by show2; until then, a buy tap only dismisses.
     */
    private var onPurchaseListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0 to match the preselected first plan and changes on each row tap.
     */
    private var selectedIndex: Int = 0

    private val binding: DialogPremiumBinding by lazy {
        DialogPremiumBinding.inflate(LayoutInflater.from(ctx))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(
            ctx,
            com.uniapi.gptgo.R.style.dialog_transparent_full_width
        )
            .setView(binding.root)
            .create()
    }

    init {
        // Requested before the dialog is first shown, because window features must be set before
        // its content is installed.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.btnClose.setOnClickListener { dismissDialog() }
        binding.btnBuy.setOnClickListener {
            onPurchaseListener?.invoke(selectedIndex)
            dismissDialog()
        }
        binding.rcvPremium.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = premiumAdapter
        }
        // A tap updates selectedIndex, the adapter highlight and the button label together, so the
        // buy button always reports the highlighted plan.
        premiumAdapter.setOnItemClickListener { item, pos ->
            selectedIndex = pos
            premiumAdapter.select(pos)
            updateButtonText(item)
        }

        // Hidden by default, so they appear only when the list block below finds at least one
        // plan.
        binding.rcvPremium.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE

        StorageManage.getInstance().paymentList?.let { list ->
            if (list.isNotEmpty()) {
                // The first plan is preselected and highlighted
                list[0].isSelected = true
                // The first plan is flagged as best sale as well as selected, matching the initial
                // selectedIndex of 0.
                list[0].isBestSale = true
                premiumAdapter.setData(list)
                binding.rcvPremium.visibility = View.VISIBLE
                binding.btnBuy.visibility = View.VISIBLE
                updateButtonText(list[0])
            }
        }

        binding.tvTerms.setOnClickListener {
            ctx.openLink("https://sites.example/legal/terms-of-use")
        }
        binding.tvPrivacy.setOnClickListener {
            ctx.openLink("https://sites.example/legal/privacy-policy")
        }

        binding.tvTerms.text = Html.fromHtml(ctx.getString(R.string.terms_of_use), Html.FROM_HTML_MODE_COMPACT)
        binding.tvPrivacy.text = Html.fromHtml(ctx.getString(R.string.privacy_policy), Html.FROM_HTML_MODE_COMPACT)
    }

    fun dismissDialog() {
        try {
            // Any exception thrown while dismissing is caught and printed instead of propagating.
            dialog.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A null argument leaves both settings unchanged; true lets a back press or an outside tap
     * cancel the dialog.
     */
    fun setCancelable2(isCancel: Boolean?) {
        if (isCancel != null){
            dialog.setCancelable(isCancel)
        }
        if (isCancel != null){
            dialog.setCanceledOnTouchOutside(isCancel)
        }
    }

    /**
     * Each call replaces the callback; calling again while the dialog is showing only swaps the
     * callback and does not reopen it.
     */
    fun show2(onClickListener: (Int) -> Unit) {
        try {
            this.onPurchaseListener = onClickListener
            setCancelable2(true)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun updateButtonText(item: PaymentModel) {
        // Plans marked isTreeTrial get the free-trial label, and all other plans get the continue
        // label.
        binding.btnBuy.text = ctx.getText(if (item.isTreeTrial) R.string.label_start_free_trial else R.string.label_continue)
    }
}
