/*
 * Receives StartApp native ad results for one recycler row, using the StartAppNativeAd, adapter,
 * holder and type given at construction. On success it takes the first ad in the list and inflates
 * a StartApp ad layout through an activity taken from the adapter. It fills the icon, title,
 * description and button, then makes that view the only child of the row's container. The type
 * picks both casts, and the default branch casts the adapter to VideoAdapter. On failure, type 0
 * and the default branch clear NativeAdHolder.adLoaded, while type 1 does nothing.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Shows a StartApp native ad in a row. Type picks the adapter and holder: 0 is NativeAdAdapter
 * with NativeAdHolder, 1 is FeedAdapter with EventViewHolder, and any other value is
 * ChannelAdapter with NativeAdHolder. Passing a mismatched pair makes the casts fail.
 */
public final class StartAppAdListener implements AdEventListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final StartAppNativeAd nativeAd;

    public StartAppAdListener(RecyclerView.Adapter adapter, StartAppNativeAd startAppNativeAd, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.nativeAd = startAppNativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Each branch repeats the same build steps. They differ only in the adapter class that
        // supplies the activity and the holder container that receives the view. Everything runs
        // inside try, so a failed cast or SDK error is caught and never reaches the caller.
        switch (this.type) {
            case 0: {
                RecyclerView.ViewHolder holder = this.holder;
                StartAppNativeAd startAppAd = this.nativeAd;
                try {
                    // An empty list skips the branch and shows nothing. Only element 0 is used,
                    // even when more ads came back.
                    if (startAppAd.getNativeAds().size() > 0) {
                        // Type 0 reads the activity straight from NativeAdAdapter without an
                        // Activity cast. The view is inflated with no parent, so it gets layout
                        // params only when it is added to the container.
                        RelativeLayout adView = (RelativeLayout) ((NativeAdAdapter) this.adapter).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView iconView = adView.findViewById(R.id.icon);
                        TextView titleView = adView.findViewById(R.id.title);
                        TextView descriptionView = adView.findViewById(R.id.description);
                        Button actionButton = adView.findViewById(R.id.button);
                        Picasso picasso = Picasso.get();
                        // Picasso loads the image asynchronously, so the ad view can be on screen
                        // before its icon appears.
                        picasso.load(startAppAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        titleView.setText(startAppAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(startAppAd.getNativeAds().get(0).getDescription());
                        // The label depends only on isApp: true gives Install and false gives
                        // Open. Next the container is cleared before the add, so a recycled row
                        // holds only this ad.
                        actionButton.setText(startAppAd.getNativeAds().get(0).isApp() ? "Install" : "Open");
                        ((NativeAdHolder) holder).adContainer.removeAllViews();
                        ((NativeAdHolder) holder).adContainer.addView(((View) adView));
                        ((NativeAdHolder) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    // A failure is only printed. The row is not hidden, and its adLoaded flag is
                    // not changed.
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder holder = this.holder;
                StartAppNativeAd startAppAd = this.nativeAd;
                try {
                    // This checks isEmpty rather than size() > 0, which has the same effect as the
                    // type 0 check.
                    if (!startAppAd.getNativeAds().isEmpty()) {
                        // The FeedAdapter context must be an Activity to get a layout inflater.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((FeedAdapter) this.adapter).activity).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView iconView = adView.findViewById(R.id.icon);
                        TextView titleView = adView.findViewById(R.id.title);
                        TextView descriptionView = adView.findViewById(R.id.description);
                        Button actionButton = adView.findViewById(R.id.button);
                        Picasso picasso = Picasso.get();
                        picasso.load(startAppAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        titleView.setText(startAppAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(startAppAd.getNativeAds().get(0).getDescription());
                        actionButton.setText(startAppAd.getNativeAds().get(0).isApp() ? "Install" : "Open");
                        ((EventViewHolder) holder).rlNativeAd.removeAllViews();
                        ((EventViewHolder) holder).rlNativeAd.addView(((View) adView));
                        ((EventViewHolder) holder).rlNativeAd.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = this.holder;
                StartAppNativeAd startAppAd = this.nativeAd;
                try {
                    if (!startAppAd.getNativeAds().isEmpty()) {
                        // The default branch takes its activity from VideoAdapter and casts it to
                        // Activity. An adapter of another class fails the cast, and the catch
                        // below handles it.
                        RelativeLayout adView = (RelativeLayout) ((Activity) ((VideoAdapter) this.adapter).activity).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                        ImageView iconView = adView.findViewById(R.id.icon);
                        TextView titleView = adView.findViewById(R.id.title);
                        TextView descriptionView = adView.findViewById(R.id.description);
                        Button actionButton = adView.findViewById(R.id.button);
                        Picasso picasso = Picasso.get();
                        picasso.load(startAppAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        titleView.setText(startAppAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(startAppAd.getNativeAds().get(0).getDescription());
                        actionButton.setText(startAppAd.getNativeAds().get(0).isApp() ? "Install" : "Open");
                        ((NativeAdHolder) holder).adContainer.removeAllViews();
                        ((NativeAdHolder) holder).adContainer.addView(((View) adView));
                        ((NativeAdHolder) holder).adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // Only the flag is reset. Nothing is removed from the container, so any ad view shown
        // earlier stays visible.
        switch(this.type) {
            case 0: {
                ((NativeAdHolder)this.holder).adLoaded = false;
                return;
            }
            case 1: {
                // Type 1 leaves its EventViewHolder as it is, since there is no flag to reset.
                return;
            }
            default: {
                ((NativeAdHolder)this.holder).adLoaded = false;
            }
        }
    }
}
