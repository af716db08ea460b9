package com.melnovio.mod.data.model;

/**
 * A store product as the billing service describes it: price and, for a subscription, the billing
 * period (ISO 8601, for example P1W).
 */
public class Product {
    private final String id;
    private final String type;
    private final String price;
    private final String billingPeriod;

    public Product(String id, String type, String price, String billingPeriod) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.billingPeriod = billingPeriod;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The billing period in words ("week" for P1W) of the offer with the given free-trial days;
     * each product here has one offer.
     */
    public String getBillingPeriod(int freeTrialDays) {
        // Only the last letter of the period counts: "P1W" gives "W" and "week", "P3M" gives
        // "month". Null, empty or an unknown unit gives "".
        switch (billingPeriod == null || billingPeriod.isEmpty() ? "" : billingPeriod.substring(billingPeriod.length() - 1)) {
            case "D": return "day";
            case "W": return "week";
            case "M": return "month";
            case "Y": return "year";
            default: return "";
        }
    }
}
