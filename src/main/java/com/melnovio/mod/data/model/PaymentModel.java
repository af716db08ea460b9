package com.melnovio.mod.data.model;

/**
 * One plan the app sells (remote config key "payment_list"): a store product id, its type ("sub"
 * or "inapp") and the prices shown.
 */
public class PaymentModel {
    /**
     * Gson builds this through the no-arg constructor, so keys absent from the JSON keep "" rather
     * than null.
     */
    private String id = "";
    private String type = "";
    private String subtitle = "";
    private String originalPrice = "";
    private String discountPrice = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    /** The saving shown beside a plan, for example "-50%"; empty without two prices. */
    public String statusDiscount() {
        try {
            double original = Double.parseDouble(originalPrice);
            double discount = Double.parseDouble(discountPrice);
            // Nothing to show when the original is zero or less, or when the discount is not lower
            // than it.
            if (original <= 0 || discount >= original) return "";
            // Rounded percent off the original: 9.99 and 6.99 give 3 * 100 / 9.99 = 30.03, shown
            // as "-30%".
            return "-" + Math.round((original - discount) * 100 / original) + "%";
        } catch (NumberFormatException e) {
            // Text that isn't a plain number, such as "" or a price with a currency sign, shows no
            // saving.
            return "";
        }
    }
}
