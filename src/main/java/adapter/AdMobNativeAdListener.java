/*
 * Handles Google native ad callbacks from the Wortise SDK for one recycler row. Once an ad loads,
 * it inflates an AdMob ad layout through the host adapter's activity, fills it with
 * NativeAdAdapter.populateAdView, and makes it the only child of the holder's container. The
 * click, failure and impression callbacks do nothing.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class AdMobNativeAdListener implements GoogleNativeAd.Listener {
    public final NativeAdAdapter host;
    public final RecyclerView.ViewHolder holder;

    public AdMobNativeAdListener(NativeAdAdapter nativeAdAdapter, RecyclerView.ViewHolder holder) {
        this.host = nativeAdAdapter;
        this.holder = holder;
    }

    @Override
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError error) {
    }

    @Override
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        // The view is inflated with no parent, so it gets layout params only when it is added to
        // the container. The holder must be a NativeAdHolder, or the casts below throw
        // ClassCastException.
        NativeAdView nativeAdView = (NativeAdView) this.host.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        NativeAdAdapter.populateAdView(nativeAd, nativeAdView);
        ((NativeAdHolder)this.holder).adContainer.removeAllViews();
        ((NativeAdHolder)this.holder).adContainer.addView(nativeAdView);
        ((NativeAdHolder)this.holder).adContainer.setVisibility(View.VISIBLE);
    }
}
