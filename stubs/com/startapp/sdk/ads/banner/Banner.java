// Stand-in for the StartApp SDK (not served here): a banner view that loads itself; it shows a plain placeholder box.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class Banner extends View {
    public Banner(Activity activity) {
        super(activity);
        // Loads no ad, unlike StartApp; it only draws a 50dp box.
        setBackgroundColor(Color.rgb(165, 214, 167));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
