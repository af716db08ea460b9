// Stand-in for Google Play Billing (not served here), only as PaymentController calls it: products
// come from stubs/billing-catalogue.properties; a purchase always ends unpaid unless a test calls
// BillingClient.setTestPurchasesPaid(true).
package com.android.billingclient.api;

public class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
