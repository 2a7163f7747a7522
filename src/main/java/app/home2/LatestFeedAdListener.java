/*
 * Connects RecentVideosFragment to list and ad events. One click callback passes the position to
 * the fragment's apiClient, and the other opens details through openDetails. Native ads are
 * buffered in pendingAds, and once adLoader stops loading the whole buffer is handed to the
 * VideoAdapter through addNativeAds.
 */
package app.home2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import adapter.VideoAdapter;

import listener.ItemClickListener;

import callback.AdItemListener;

public final class LatestFeedAdListener implements AdItemListener, ItemClickListener, NativeAd.OnNativeAdLoadedListener {

    public final RecentVideosFragment fragment;

    public LatestFeedAdListener(RecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.apiClient.handleClick(position, "");
    }

    @Override
    public void onItemClick(int position, String value) {
        fragment.openDetails(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RecentVideosFragment recentVideosFragment = fragment;
        boolean loading;
        // A missing adLoader makes isLoading throw, and the ad is then dropped rather than
        // buffered.
        try {
            loading = recentVideosFragment.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList<NativeAd> pendingAds = recentVideosFragment.pendingAds;
        try {
            if (loading) {
                pendingAds.add(nativeAd);
                return;
            }
            // The buffer is never cleared here, so each hand-off passes every ad received so far.
            pendingAds.add(nativeAd);
            VideoAdapter adapter = recentVideosFragment.adapter;
            if (adapter != null) {
                adapter.addNativeAds(pendingAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
