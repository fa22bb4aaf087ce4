// Stand-in for the Facebook Audience Network SDK. There is no ad network here: every load answers
// "no fill" to the listener, posted on the main looper, and the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never requests an ad, unlike the SDK. Only NO_FILL is ever posted.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
