/*
 * Routes events from the category grid back to CategoryListFragment. An item click opens
 * PostIDActivity for the chosen category, and the other click callback passes the position to the
 * fragment's ApiClient. Native ads are collected as they arrive. It keeps no state of its own and
 * works on the fragment's public fields, so it must only be called after onCreateView has filled
 * them.
 */
package app.home2;

import android.content.Intent;

import com.altavel.www.R;
import com.altavel.www.activity.PostIDActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import model.CategoryItem;

import adapter.NativeAdAdapter;
import adapter.OnItemSelectListener;

import callback.AdItemListener;

public final class CategoryListener implements AdItemListener, OnItemSelectListener, NativeAd.OnNativeAdLoadedListener {

    public final CategoryListFragment fragment;

    public CategoryListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        fragment.adapter.handleClick(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        CategoryListFragment streamCategoriesFragment = fragment;
        // The position indexes fragment.items, and that entry must be a CategoryItem. Its id and
        // name travel as extras, and page_type is set to the categories string.
        Intent intent = new Intent(streamCategoriesFragment.getActivity(), PostIDActivity.class);
        intent.putExtra("page_type", streamCategoriesFragment.getString(R.string.categories));
        intent.putExtra("id", ((CategoryItem) streamCategoriesFragment.items.get(position)).id);
        intent.putExtra("name", ((CategoryItem) streamCategoriesFragment.items.get(position)).name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        streamCategoriesFragment.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        boolean loading;
        CategoryListFragment streamCategoriesFragment = fragment;

        // If adLoader has not been assigned, isLoading throws and the ad is dropped without being
        // buffered.
        try {
            loading = streamCategoriesFragment.adLoader.isLoading();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ArrayList<NativeAd> nativeAds = streamCategoriesFragment.nativeAds;
        try {
            // Every ad is buffered. Only once the loader reports no pending loads is the whole
            // buffer, earlier ads included, copied into the adapter, replacing what it held.
            if (loading) {
                nativeAds.add(nativeAd);
            } else {
                nativeAds.add(nativeAd);
                NativeAdAdapter adapter = streamCategoriesFragment.feedAdapter;
                if (adapter != null) {
                    adapter.nativeAdsEnabled = Boolean.TRUE;
                    adapter.loadedAds.clear();
                    adapter.loadedAds.addAll(nativeAds);
                    // Only rows whose item is null are redrawn; rows holding data are left
                    // untouched.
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
