// Stand-in for the Facebook Audience Network SDK. There is no ad network here: every load answers
// "no fill" to the listener, posted on the main looper, so show() is never reached.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Always throws here, unlike the SDK, whose show() returns a boolean.
     */
    public void show() {
        throw new IllegalStateException("No interstitial is loaded");
    }
}
