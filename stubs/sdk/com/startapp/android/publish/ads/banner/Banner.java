// Stand-in for the StartApp SDK's banner (no ad network here): a plain placeholder box where the
// banner would show.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {

    public Banner(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Fixed placeholder text here, while the SDK's banner loads real ads.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setWidth((int) (320 * density));
        setHeight((int) (50 * density));
    }
}
