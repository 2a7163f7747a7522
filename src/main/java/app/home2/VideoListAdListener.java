/*
 * Handles events for VideoListFragment: a click opens VideoDetailsActivity for the tapped entry,
 * and native ads are buffered in the fragment's nativeAds. Once adLoader is no longer loading, the
 * whole buffer replaces the FeedAdapter's ads, its isAdLoaded flag is set, and every row whose
 * item is null is redrawn. The listener keeps no state of its own.
 */
package app.home2;

import android.content.Intent;

import com.altavel.www.activity.VideoDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import model.EventItem;

import adapter.FeedAdapter;

import callback.AdItemListener;

public final class VideoListAdListener implements AdItemListener, NativeAd.OnNativeAdLoadedListener {

    public final VideoListFragment fragment;

    public VideoListAdListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String action) {
        VideoListFragment videoListFragment = fragment;
        Intent intent = new Intent(videoListFragment.getActivity(), VideoDetailsActivity.class);
        // Position indexes fragment.items, and that entry must be a EventItem. Its id is
        // passed on as "post_id".
        intent.putExtra("post_id", ((EventItem) videoListFragment.items.get(position)).id);
        videoListFragment.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        boolean loading;
        VideoListFragment videoListFragment = fragment;
        // If adLoader is still null the call throws, and the ad is dropped.
        try {
            loading = videoListFragment.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList<NativeAd> nativeAds = videoListFragment.nativeAds;
        // Ads that arrive while loading wait in the buffer. The first one handled after loading
        // ends pushes all of them into the adapter at once, so three ads arriving during one load
        // are applied together.
        try {
            if (loading) {
                nativeAds.add(nativeAd);
            } else {
                nativeAds.add(nativeAd);
                FeedAdapter adapter = videoListFragment.feedAdapter;
                if (adapter != null) {
                    adapter.isAdLoaded = true;
                    adapter.nativeAds.clear();
                    adapter.nativeAds.addAll(nativeAds);

                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (adapter.items.get(i) == null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
