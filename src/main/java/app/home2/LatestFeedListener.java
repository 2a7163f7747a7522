/*
 * Bridges LatestFeedFragment and its events. The one-argument click passes the position to the
 * fragment's ApiClient, the two-argument click opens video details, and native ads are buffered in
 * nativeAds. Once adLoader reports it is no longer loading, the whole buffer, earlier ads
 * included, goes to feedAdapter through addNativeAds.
 */
package app.home2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import adapter.VideoAdapter;

import listener.ItemClickListener;

import callback.AdItemListener;

public final class LatestFeedListener implements AdItemListener, ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final LatestFeedFragment fragment;

    public LatestFeedListener(LatestFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.adapter.handleClick(position, "");
    }

    @Override
    public void onItemClick(int position, String value) {
        fragment.openVideoDetails(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        boolean loading;
        LatestFeedFragment latestFeedFragment = fragment;

        // An unset adLoader makes isLoading throw, so the ad is dropped rather than buffered.
        try {
            loading = latestFeedFragment.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList<NativeAd> nativeAdList = latestFeedFragment.nativeAds;
        try {
            if (loading) {
                nativeAdList.add(nativeAd);
            } else {
                nativeAdList.add(nativeAd);
                VideoAdapter adapter = latestFeedFragment.feedAdapter;
                if (adapter != null) {
                    adapter.addNativeAds(nativeAdList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
