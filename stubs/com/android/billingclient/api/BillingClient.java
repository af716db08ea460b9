// Stand-in for Google Play Billing (not served here), only as PaymentController calls it: products
// come from stubs/billing-catalogue.properties; a purchase always ends unpaid unless a test calls
// BillingClient.setTestPurchasesPaid(true).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;

    private static boolean testPurchasesPaid;
    private final PurchasesUpdatedListener listener;
    private final Properties catalogue = new Properties();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing-catalogue.properties")) {
            if (in != null) catalogue.load(in);
        } catch (IOException ignored) {
            // an empty catalogue: every product is unavailable
        }
    }

    /** Only a test may make purchases answer paid. */
    public static void setTestPurchasesPaid(boolean paid) {
        testPurchasesPaid = paid;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void queryProductDetails(List<String> productIds, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) {
            String entry = catalogue.getProperty(id);
            if (entry == null) continue;
            String[] parts = entry.split(",", -1);
            found.add(new ProductDetails(id, parts[0], parts[1], parts[2]));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(OK), found));
    }

    /** The purchase flow: unpaid (USER_CANCELED) unless a test made purchases paid. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        // This stub needs no connection, unlike Play Billing, where a flow launched before
        // startConnection succeeds answers SERVICE_DISCONNECTED.
        if (catalogue.getProperty(productId) == null) return new BillingResult(ITEM_UNAVAILABLE);
        handler.post(() -> {
            if (testPurchasesPaid) {
                listener.onPurchasesUpdated(new BillingResult(OK), Collections.singletonList(new Purchase(productId)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
            }
        });
        return new BillingResult(OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null listener is accepted here, unlike Play Billing, whose build() throws
         * IllegalArgumentException when no purchases listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
