// Stand-in for the Google Mobile Ads SDK (no ad network here): a request for one ad.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code that a load with no ad to give reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * The device ID is ignored here, while the SDK records it to serve test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
