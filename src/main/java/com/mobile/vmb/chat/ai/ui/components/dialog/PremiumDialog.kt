/*
 * Builds a plan-picker dialog with four rows filled from the payment list in StorageManage. The
 * user highlights one plan, and the buy button passes that plan number (1 to 4) to the callback
 * given to show. The init block fills up to four rows from list entries 0 to 3. It keeps the plan
 * content and the buy button hidden unless the list is non-null and non-empty. Row clicks set
 * selectedPlan and repaint every row through updatePlanSelection, and the buy button reads
 * selectedPlan.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogPremiumBinding
import com.melnovio.mod.data.storage.StorageManage
import com.uniapi.gptgo.R

class PremiumDialog(val context: Context) {

    private val binding by lazy {
        DialogPremiumBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The dialog's view is binding.root, so first access to dialog also inflates binding.
     */
    private val dialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_width).setView(binding.root).create()
    }

    /**
     * Stays null until show is called, so a buy click before that only dismisses the dialog.
     */
    private var selectionListener: ((type: Int) -> Unit)? = null
    /**
     * Plan numbers follow row order: week 1, month 2, year 3, life 4. The value stays 1 until a
     * row is tapped, so an untouched dialog reports 1. Init never calls updatePlanSelection, so
     * the rows first look the way the layout draws them.
     */
    private var selectedPlan = 1

    init {
        // Requested while the dialog has never been shown, because a window feature can't be
        // requested once the window's content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.close.setOnClickListener { onCloseClick() }
        binding.btnBuy.setOnClickListener { onConfirmClick() }

        binding.llWeek.setOnClickListener { onPlanOneClick() }
        binding.llMonth.setOnClickListener { onPlanTwoClick() }
        binding.llYear.setOnClickListener { onPlanThreeClick() }
        binding.llLife.setOnClickListener { onPlanFourClick() }

        // Hidden by default and made visible at the end of the block only when at least one
        // payment entry exists.
        binding.mainContentPayment.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE

        // Entries fill rows in list order. For example, a two-entry list fills the week and
        // monthly rows and leaves the yearly and lifetime rows with their layout text. Prices get
        // a trailing "$". The original price gets its strike-through flag OR-ed into the existing
        // paint flags, so its other flags are kept.
        StorageManage.getInstance().paymentList?.let {
            if (it.isNotEmpty()) {

                binding.titleWeek.text = it[0].subtitle
                binding.discountPriceWeek.text = "${it[0].discountPrice}$"
                binding.originalPriceWeek.text = "${it[0].originalPrice}$"
                binding.statusDiscountWeek.text = it[0].statusDiscount()
                binding.originalPriceWeek.paintFlags = binding.originalPriceWeek.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                if (it.size >= 2) {
                    binding.titleMonthly.text = it[1].subtitle
                    binding.discountPriceMonthly.text = "${it[1].discountPrice}$"
                    binding.originalPriceMonthly.text = "${it[1].originalPrice}$"
                    binding.statusDiscountMonthly.text = it[1].statusDiscount()
                    binding.originalPriceMonthly.paintFlags = binding.originalPriceMonthly.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                if (it.size >= 3) {
                    binding.titleYearly.text = it[2].subtitle
                    binding.discountPriceYearly.text = "${it[2].discountPrice}$"
                    binding.originalPriceYearly.text = "${it[2].originalPrice}$"
                    binding.statusDiscountYearly.text = it[2].statusDiscount()
                    binding.originalPriceYearly.paintFlags = binding.originalPriceYearly.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                if (it.size >= 4) {
                    binding.titleLifeTime.text = it[3].subtitle
                    binding.discountPriceLifeTime.text = "${it[3].discountPrice}$"
                    binding.originalPriceLifeTime.text = "${it[3].originalPrice}$"
                    binding.statusDiscountLifeTime.text = it[3].statusDiscount()
                    binding.originalPriceLifeTime.paintFlags = binding.originalPriceLifeTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                binding.mainContentPayment.visibility = View.VISIBLE
                binding.btnBuy.visibility = View.VISIBLE
            }
        }
    }

    private fun onCloseClick() {
        dismissDialog()
    }

    private fun onConfirmClick() {
        selectionListener?.invoke(selectedPlan)
        dismissDialog()
    }

    private fun onPlanOneClick()  {
        selectedPlan = 1
        updatePlanSelection()
    }

    private fun onPlanTwoClick()  {
        selectedPlan = 2
        updatePlanSelection()
    }

    private fun onPlanThreeClick() {
        selectedPlan = 3
        updatePlanSelection()
    }

    private fun onPlanFourClick(){
        selectedPlan = 4
        updatePlanSelection()
    }

    /**
     * Any exception thrown by dismiss is printed and swallowed, so callers don't need to handle
     * it.
     */
    fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null leaves both back-key cancelling and outside-touch cancelling as they were. A non-null
     * value sets both to the same setting.
     */
    fun applyCancelable(isCancel: Boolean?) {
        isCancel?.let { dialog.setCancelable(it) }
        isCancel?.let { dialog.setCanceledOnTouchOutside(it) }
    }

    /**
     * Replaces any earlier callback and sets cancelable to true, which overrides an earlier
     * applyCancelable(false). It skips show when the dialog is already visible. The selected plan
     * is not reset, so a reopened dialog keeps the last plan picked.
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

    /**
     * Each branch marks one row with the active background and tick icon and resets the other
     * three to the plain background and circle. A value outside 1 to 4 changes nothing.
     */
    private fun updatePlanSelection() {
        when (selectedPlan) {
            1 -> {
                binding.llWeek.setBackgroundResource(R.drawable.bg_item_purchase_active)
                binding.tickWeek.setImageResource(R.drawable.ic_tick)

                binding.llMonth.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickMonth.setImageResource(R.drawable.circle_item_pur)

                binding.llYear.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickYear.setImageResource(R.drawable.circle_item_pur)

                binding.llLife.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickLife.setImageResource(R.drawable.circle_item_pur)
            }

            2 -> {
                binding.llMonth.setBackgroundResource(R.drawable.bg_item_purchase_active)
                binding.tickMonth.setImageResource(R.drawable.ic_tick)

                binding.llWeek.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickWeek.setImageResource(R.drawable.circle_item_pur)

                binding.llYear.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickYear.setImageResource(R.drawable.circle_item_pur)

                binding.llLife.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickLife.setImageResource(R.drawable.circle_item_pur)
            }

            3 -> {
                binding.llYear.setBackgroundResource(R.drawable.bg_item_purchase_active)
                binding.tickYear.setImageResource(R.drawable.ic_tick)

                binding.llWeek.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickWeek.setImageResource(R.drawable.circle_item_pur)

                binding.llMonth.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickMonth.setImageResource(R.drawable.circle_item_pur)

                binding.llLife.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickLife.setImageResource(R.drawable.circle_item_pur)
            }

            4 -> {
                binding.llLife.setBackgroundResource(R.drawable.bg_item_purchase_active)
                binding.tickLife.setImageResource(R.drawable.ic_tick)

                binding.llWeek.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickWeek.setImageResource(R.drawable.circle_item_pur)

                binding.llMonth.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickMonth.setImageResource(R.drawable.circle_item_pur)

                binding.llYear.setBackgroundResource(R.drawable.bg_item_purchase)
                binding.tickYear.setImageResource(R.drawable.circle_item_pur)
            }
        }
    }
}
