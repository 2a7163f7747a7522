// Stand-in for the Yandex Mobile Ads SDK (not served here): a load error.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public String getDescription() {
        return "";
    }
}
