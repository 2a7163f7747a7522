/*
 * Routes events for a CollectionFragment: plain taps go to its ApiClient, taps that carry an
 * action open its details screen, and each loaded native ad joins the fragment's pendingAds list.
 * While the AdLoader is still loading, ads are only queued. After that, the whole list, including
 * ads queued earlier, goes to the adapter. No state is kept here; all of it lives on the fragment.
 */
package app.home2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import listener.ItemClickListener;
import callback.AdItemListener;

public final class CollectionAdListener implements AdItemListener, ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final CollectionFragment fragment;

    public CollectionAdListener(CollectionFragment fragment) {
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
        CollectionFragment f = fragment;
        AdLoader adLoader = f.adLoader;
        // A null adLoader makes isLoading throw. The catch below only prints it, so that ad is
        // lost, since it was not yet queued.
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
