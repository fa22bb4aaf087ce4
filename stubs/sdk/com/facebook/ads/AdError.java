// Stand-in for the Facebook Audience Network SDK (no ad network here): why a load failed.
package com.facebook.ads;

public class AdError {

    /**
     * Package-private here, while the SDK's NO_FILL is public.
     */
    static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
