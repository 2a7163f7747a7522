// Stand-in for the AdMob SDK (not served here): a mediation adapter's banner events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdFailedToLoad(Object adapter, AdError error);
}
