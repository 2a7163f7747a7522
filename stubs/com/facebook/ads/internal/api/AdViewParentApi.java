// Stand-in for Meta Audience Network (not served here): the banner's configuration hook.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
