// Stand-in for AppLovin MAX (not served here): a banner view; a load shows a plain placeholder box.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    /**
     * Paints a placeholder box.
     */
    public void loadAd() {
        setBackgroundColor(Color.rgb(129, 212, 250));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
