/*
 * Serves PostIDActivity in two roles. As an item-click listener it opens post details for the
 * clicked position. As a native ad load callback it adds each loaded ad to the activity's
 * selectedItems, and once the loader reports it is no longer loading it hands the whole list to
 * the adapter, if one exists. Any exception while adding is only logged.
 */
package app.callbacks2;

import com.altavel.www.activity.PostIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import adapter.VideoAdapter;
import callback.AdItemListener;
import java.util.ArrayList;

public final class NativeAdLoadListener implements AdItemListener, NativeAd.OnNativeAdLoadedListener {

	public final PostIDActivity activity;

	public NativeAdLoadListener(PostIDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position, String url) {
		this.activity.openPostDetails(position);
	}

	@Override
	public void onNativeAdLoaded(NativeAd ad) {
		PostIDActivity activity = this.activity;
		try {
			boolean loading = activity.adLoader.isLoading();
			ArrayList selectedItems = activity.selectedItems;
			if (loading) {
				selectedItems.add(ad);
			} else {
				selectedItems.add(ad);
				VideoAdapter postAdapter = activity.postAdapter;
				if (postAdapter != null) {
					postAdapter.addNativeAds(selectedItems);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
