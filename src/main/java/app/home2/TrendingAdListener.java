/*
 * Routes events for a TrendingFragment: plain taps go to its ApiClient, action taps open its
 * details screen, and each loaded native ad joins its pendingAds list. While the AdLoader is still
 * loading, ads are only queued. Afterwards the whole list goes to the adapter. All state lives on
 * the fragment.
 */
package app.home2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import listener.ItemClickListener;
import callback.AdItemListener;

public final class TrendingAdListener implements AdItemListener, ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final TrendingFragment fragment;

    public TrendingAdListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.apiClient.handleClick(position, "");
    }

    @Override
    public void onItemClick(int position, String action) {
        fragment.openDetails(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        TrendingFragment f = fragment;
        AdLoader adLoader = f.adLoader;
        // If adLoader is null, isLoading throws before the ad is queued, and the catch only prints
        // it, so the ad is dropped.
        try {
            if (adLoader.isLoading()) {
                f.pendingAds.add(nativeAd);
                return;
            }

            f.pendingAds.add(nativeAd);
            if (f.adapter != null) {
                f.adapter.addNativeAds(f.pendingAds);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
