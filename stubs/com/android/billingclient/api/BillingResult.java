// Stand-in for Google Play Billing (not served here), only as PaymentController calls it: products
// come from stubs/billing-catalogue.properties; a purchase always ends unpaid unless a test calls
// BillingClient.setTestPurchasesPaid(true).
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
