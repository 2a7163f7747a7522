/*
 * Receives Wortise Google native ad callbacks for one FeedAdapter row. When an ad arrives it
 * inflates the AdMob ad layout, fills it with FeedAdapter.populateAdView and puts it in that row's
 * rlNativeAd container. Clicks, impressions and load failures are ignored, so a failed load leaves
 * the container unchanged.
 */
package adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class NativeAdLoadListener implements GoogleNativeAd.Listener {

    public final FeedAdapter host;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener(FeedAdapter host, RecyclerView.ViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }


    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd ad) {}

    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd ad, @NonNull AdError error) {}

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd ad) {}

    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd ad, @NonNull NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) host.activity).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        FeedAdapter.populateAdView(nativeAd, adView);

        ((EventViewHolder) holder).rlNativeAd.removeAllViews();
        ((EventViewHolder) holder).rlNativeAd.addView(adView);
        ((EventViewHolder) holder).rlNativeAd.setVisibility(View.VISIBLE);
    }

}
