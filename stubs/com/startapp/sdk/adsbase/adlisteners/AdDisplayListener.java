// Stand-in for the StartApp SDK (not served here): display events.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    default void adDisplayed(Ad ad) {
    }

    void adHidden(Ad ad);
}
