/*
 * Runs purchases and product lookups through one billing client that is built on first use, with
 * this object as its PurchasesUpdatedListener. purchase stores its success callback in
 * pendingSuccess and then starts the flow. onPurchasesUpdated takes the callback and clears it, so
 * only the most recent purchase call's callback can run, and at most once. On success the
 * remove-ads flag is set in StorageManage before the callback runs and before the broadcast goes
 * out, so any listener that reads the flag already sees it set.
 */
package com.melnovio.mod.payment;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.PaymentModel;
import com.melnovio.mod.data.model.Product;
import com.melnovio.mod.data.storage.StorageManage;

import java.util.Collections;
import java.util.List;

/**
 * Purchases through the store's billing service. A paid purchase removes the ads, calls back, and
 * broadcasts the action PaymentController.class.getName() locally for the ad views and screens.
 */
public class PaymentController implements PurchasesUpdatedListener {
    private static PaymentController instance;
    private BillingClient billingClient;
    private Runnable pendingSuccess;

    public interface ProductCallback {
        void onResult(Product product);
    }

    public static synchronized PaymentController getInstance() {
        if (instance == null) instance = new PaymentController();
        return instance;
    }

    /**
     * Built on first use and reused after that, so every purchase and query goes through the same
     * client and listener.
     */
    private BillingClient client() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(WorkingApp.getInstance()).setListener(this).build();
        }
        return billingClient;
    }

    public void purchase(Activity activity, PaymentModel model, Runnable onSuccess) {
        // Stored before the flow starts because the result arrives later in onPurchasesUpdated. A
        // second purchase made before that result replaces the first callback.
        pendingSuccess = onSuccess;
        client().launchBillingFlow(activity, model.getId());
    }

    /** The store's product for the id, or null when the store has none. */
    public void queryProduct(String productId, ProductCallback callback) {
        client().queryProductDetails(Collections.singletonList(productId), (result, details) -> {
            // A failed query and an empty result both report null, so callers need only one null
            // check.
            if (result.getResponseCode() != BillingClient.OK || details.isEmpty()) {
                callback.onResult(null);
                return;
            }
            ProductDetails item = details.get(0);
            callback.onResult(new Product(item.getProductId(), item.getProductType(), item.getFormattedPrice(), item.getBillingPeriod()));
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Cleared on every update, whether it failed or not, so a stale callback cannot run on a
        // later purchase.
        Runnable onSuccess = pendingSuccess;
        pendingSuccess = null;
        if (result.getResponseCode() != BillingClient.OK || purchases == null || purchases.isEmpty()) {
            return;
        }
        StorageManage.getInstance().setRemoveAds(true);
        if (onSuccess != null) onSuccess.run();
        LocalBroadcastManager.getInstance(WorkingApp.getInstance())
                .sendBroadcast(new Intent(PaymentController.class.getName()));
    }
}
