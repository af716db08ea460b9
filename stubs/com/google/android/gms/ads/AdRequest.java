// Stand-in for the Google Mobile Ads SDK (not served here): test ads made from the unit id, no network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
