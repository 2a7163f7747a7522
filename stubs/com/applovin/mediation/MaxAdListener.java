// Stand-in for the AppLovin MAX SDK (not served here): full-screen ad events.
package com.applovin.mediation;

public interface MaxAdListener {
    /**
     * Optional here; MAX requires it.
     */
    default void onAdDisplayed(MaxAd ad) {
    }

    void onAdHidden(MaxAd ad);
}
