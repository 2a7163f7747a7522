// Stand-in for the Wortise SDK (not served here): a banner view; a load shows a plain placeholder box.
package com.wortise.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BannerAd extends View {
    public BannerAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
        // Draws a box; Wortise would fetch an ad.
        setBackgroundColor(Color.rgb(206, 147, 216));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
