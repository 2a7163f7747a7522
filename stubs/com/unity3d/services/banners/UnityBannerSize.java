// Stand-in for the Unity Ads SDK (not served here): a banner size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    private final int height;

    /**
     * The width is dropped here; Unity keeps it.
     */
    public UnityBannerSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
