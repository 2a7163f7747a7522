// Stand-in for the Yandex Mobile Ads SDK (not served here): an ad request.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {
    public static class Builder {
        /**
         * The unit id is dropped here; Yandex keeps it for the load.
         */
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
