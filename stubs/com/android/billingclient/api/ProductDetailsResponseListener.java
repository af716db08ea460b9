// Stand-in for Google Play Billing (not served here), only as PaymentController calls it: products
// come from stubs/billing-catalogue.properties; a purchase always ends unpaid unless a test calls
// BillingClient.setTestPurchasesPaid(true).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
}
