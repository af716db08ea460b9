/*
 * Fetches store product details for the stored payment plans, saves them back, and starts
 * purchases from the premium dialog. Loading runs as a chain. queryInAppProducts asks for the ids
 * whose type is not "sub", and its callback hands the first product found, or null, to
 * querySubscriptionProducts. That method queries the "sub" ids and saves the returned
 * subscriptions with that product appended. If no plan has a non-"sub" type, no query is made, so
 * subscriptions are not fetched along this path.
 */
package com.mobile.vmb.chat.ai.ui.features.payment

import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.model.Product
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController

object PaymentControl {

    fun onSubscriptionProductsLoaded(list: List<Product>?) {
        // Only the first product is kept; an empty or null result still continues with null, so
        // subscriptions are queried either way.
        if (list.isNullOrEmpty()) {
            querySubscriptionProducts(null)
        } else {
            querySubscriptionProducts(list[0])
        }
    }

    // Appends the first in-app product to the loaded subscriptions before saving
    fun saveUpdatedProductList(product: Product?, list: MutableList<Product>?) {
        // When no subscriptions come back, nothing is saved, even if an in-app product was found.
        if (!list.isNullOrEmpty()) {
            product?.let { list.add(it) }
            StorageManage.getInstance().saveListProduct(list)
        }
    }

    fun buyProductInApp(activity: BaseActivity<*, *>) {
        // pos is the dialog's selected row in the same paymentList, so value[pos] picks the
        // matching plan; if the list is null at that moment, no purchase starts.
        PremiumDialog(activity).show2 { pos ->
            val value = StorageManage.getInstance().paymentList
            if (value != null) {
                PaymentController.getInstance().purchase(
                    activity,
                    value[pos]
                ) {
                    // The purchase callback refreshes the calling activity.
                    activity.refresh()
                }
            }
        }
    }

    fun queryInAppProducts() {
        val value = StorageManage.getInstance().paymentList
        if (value != null) {
            val listIds = mutableListOf<String>()
            for (payment in value) {
                if (payment.type != "sub") {
                    listIds.add(payment.id)
                }
            }
            if (listIds.isNotEmpty()) {
                PaymentController.getInstance().queryProducts(listIds) {
                    onSubscriptionProductsLoaded(it)
                }
            }
        }
    }

    fun querySubscriptionProducts(product: Product?) {
        val value = StorageManage.getInstance().paymentList
        if (value != null) {
            val listIds = mutableListOf<String>()
            for (payment in value) {
                if (payment.type == "sub") {
                    listIds.add(payment.id)
                }
            }
            if (listIds.isNotEmpty()) {
                PaymentController.getInstance().querySubscriptions(listIds) {
                    saveUpdatedProductList(product, it)
                }
            }
        }
    }
}
