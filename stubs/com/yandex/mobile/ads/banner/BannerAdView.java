// Stand-in for the Yandex Mobile Ads SDK (not served here): a banner view; a load shows a plain placeholder box.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and draws a box; Yandex fetches an ad.
        setBackgroundColor(Color.rgb(255, 204, 0));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
