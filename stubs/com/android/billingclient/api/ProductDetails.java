// Stand-in for Google Play Billing (not served here), only as PaymentController calls it: products
// come from stubs/billing-catalogue.properties; a purchase always ends unpaid unless a test calls
// BillingClient.setTestPurchasesPaid(true).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final String productType;
    private final String formattedPrice;
    private final String billingPeriod;

    public ProductDetails(String productId, String productType, String formattedPrice, String billingPeriod) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }
}
