// Stand-in for the Unity Ads SDK (not served here): a banner view; a load shows a plain placeholder box of its size.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BannerView extends View {
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void load() {
        // Draws a gray box; Unity would fetch an ad.
        setBackgroundColor(Color.rgb(189, 189, 189));
        setMinimumHeight((int) (size.getHeight() * getResources().getDisplayMetrics().density));
    }
}
