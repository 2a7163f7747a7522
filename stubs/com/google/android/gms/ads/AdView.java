// Stand-in for the AdMob SDK (not served here): a banner view; a load shows a plain placeholder box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight((int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }

    /**
     * Unlike the SDK, which fetches and renders an ad, this only tints the view.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(255, 224, 130));
    }
}
