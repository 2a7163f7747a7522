/*
 * Takes AppLovin MAX native ad callbacks for one recycler row, holding the row's holder and a type
 * set at construction. On load, the type decides which holder class is cast and which container
 * receives the ad view. A holder of the wrong class for its type makes the cast throw
 * ClassCastException. The click and load-failure callbacks only read the type and change no state.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded AppLovin MAX native ad view into the row. Type picks the holder: 0 is
 * NativeAdHolder, 1 is EventViewHolder, any other value is NativeAdHolder.
 */
public final class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public AppLovinNativeAdListener(RecyclerView.ViewHolder holder, int type) {
        super();
        this.type = type;
        this.holder = holder;
    }

    @Override  // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd ad) {
        int i = this.type;
    }

    @Override  // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        int i = this.type;
    }

    @Override  // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Type 0 and the default branch run identical steps on NativeAdHolder.adContainer. Only
        // type 1 differs, using EventViewHolder.rlNativeAd.
        switch(this.type) {
            case 0: {
                // Old children are removed first, so the container holds only this ad. Then it is
                // shown.
                RecyclerView.ViewHolder holder = this.holder;
                ((NativeAdHolder)holder).adContainer.removeAllViews();
                ((NativeAdHolder)holder).adContainer.addView(nativeAdView);
                ((NativeAdHolder)holder).adContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // This branch follows the same clear, add, show order as the others. Clearing
                // first stops a recycled row from keeping an earlier ad's view next to the new
                // one.
                EventViewHolder eventHolder = (EventViewHolder)this.holder;
                eventHolder.rlNativeAd.removeAllViews();
                eventHolder.rlNativeAd.addView(nativeAdView);
                eventHolder.rlNativeAd.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Any type other than 0 or 1, for example 2 or -1, ends up here and is treated
                // like type 0.
                NativeAdHolder channelHolder = (NativeAdHolder)this.holder;
                channelHolder.adContainer.removeAllViews();
                channelHolder.adContainer.addView(nativeAdView);
                channelHolder.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
