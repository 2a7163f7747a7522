/*
 * Shows a grid of categories with native ads mixed in and a loading footer at the end. Positions
 * below items.size() map to the category list, where a null entry marks an ad slot, and one extra
 * final position shows a progress bar. Category rows load images with Picasso at a tile width
 * fixed in the constructor; ad rows request or reuse an ad from the network named by
 * AppConfig.adNetwork and fill the holder's container. The footer's bar is reached through a
 * static ProgressViewHolder field, which both hideProgress and the footer bind hide.
 */
package adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.altavel.www.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import config.AppConfig;
import model.CategoryItem;
import app.callbacks2.EmptyRetryClickListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Gate for the admob and meta path; while false, those ad slots stay empty.
     */
    public Boolean nativeAdsEnabled = false;
    public final FragmentActivity activity;
    public final ArrayList<CategoryItem> items;
    /**
     * Pool of loaded Google native ads that ad slots pick from at random.
     */
    public final ArrayList<NativeAd> loadedAds = new ArrayList<>();
    public final int itemWidth;
    public final OnItemSelectListener listener;

    public NativeAdAdapter(FragmentActivity activity, ArrayList<CategoryItem> items, OnItemSelectListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;

        // For the cat image size
        float mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, activity.getResources().getDisplayMetrics());

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        size.x = display.getWidth();
        size.y = display.getHeight();

        int screen_width = size.x;
        // Example: a 1080 px wide display gives (1080 - 4*0) / 3 = 360 px for each tile's width
        // and height.
        itemWidth = (int) ((screen_width - (4 * mStrokeWidth)) / 3);
    }

    @Override
    public int getItemCount() {
        // One extra row for the progress footer, so an empty list still has one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the footer and -2 an ad slot; every other row uses its own position as view
        // type, so a category holder is reused only for the same position.
        if (position == items.size()) {
            return -1;
        }else if (items.get(position) == null) {
            return -2;
        }else {
            return position;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows shift.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(view);
            // The bar goes into a static field, so every ProgressViewHolder shares it and the most
            // recently created footer's bar wins.
            ProgressViewHolder.progressTop = view.findViewById(R.id.progressBar);
            return progressViewHolder;
        }

        if (viewType == -2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ad, parent, false);
            NativeAdHolder nativeAdHolder = new NativeAdHolder(view);
            // adLoaded starts false so that the first bind of this holder may request an ad.
            nativeAdHolder.adLoaded = false;
            nativeAdHolder.adContainer = view.findViewById(R.id.rl_native_ad);
            return nativeAdHolder;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cat, parent, false);
        return new LiveChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LiveChannelHolder) {

            LiveChannelHolder liveChannelHolder = (LiveChannelHolder) holder;

            // Reads the item through the holder's current adapter position rather than the
            // position argument.
            liveChannelHolder.titleView.setText(items.get(holder.getAbsoluteAdapterPosition()).name);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            liveChannelHolder.liveImage.setLayoutParams(lp);
            // Picasso decodes to a 300 by 300 centre-cropped bitmap, which the view then shows in
            // the itemWidth square.
            Picasso.get().load(items.get(holder.getAbsoluteAdapterPosition()).imageUrl)
                    .centerCrop()
                    .resize(300,300)
                    .placeholder(R.drawable.material_design_default)
                    .into(liveChannelHolder.liveImage);

            liveChannelHolder.liveLayout.setOnClickListener(new EmptyRetryClickListener(3, this, holder));

        }else if (holder instanceof NativeAdHolder) {

            NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;

            // A slot whose container already has a child keeps its ad and loads nothing new.
            if(nativeAdHolder.adContainer.getChildCount() == 0) {
                switch (AppConfig.adNetwork) {
                    case "meta", "admob" -> {
                        if (nativeAdsEnabled) {
                            // Nothing is shown until at least five ads are pooled; then one is
                            // picked at random, so the same ad can appear in several slots.
                            if (loadedAds.size() >= 5) {
                                int index = new Random().nextInt(loadedAds.size());
                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                populateAdView(loadedAds.get(index), adView);
                                nativeAdHolder.adContainer.removeAllViews();
                                nativeAdHolder.adContainer.addView(adView);
                                nativeAdHolder.adContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    case "startapp" -> {
                        // adLoaded blocks a second StartApp request from this holder even before
                        // the first one answers.
                        if (!nativeAdHolder.adLoaded) {
                            StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
                            nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), new StartAppAdListener(this, nativeAd, holder, 0));
                            nativeAdHolder.adLoaded = true;
                        }
                    }
                    case "wortise" -> {
                        // The same one-request guard applies to Wortise, whose result arrives
                        // through AdMobNativeAdListener.
                        if (!nativeAdHolder.adLoaded) {
                            GoogleNativeAd nativeAd = new GoogleNativeAd(activity, AppConfig.wortiseNativeId, new AdMobNativeAdListener(this, holder));
                            nativeAd.load();
                            nativeAdHolder.adLoaded = true;
                        }
                    }
                    case "applovin" -> {
                        // No adLoaded guard here, so each bind with an empty container starts a
                        // new AppLovin load.
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, activity);
                        nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(holder, 0));
                        nativeAdLoader.loadAd();
                    }
                    default -> {
                    }
                }
            }
        }else {
            // The footer hides on bind only when there are at most 10 rows, that is at most 9
            // items.
            if (getItemCount() <= 10) {
                ProgressViewHolder.progressTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Catches the NullPointerException thrown while no footer exists yet and progressTop is still
     * null.
     */
    public void hideProgress(){
        try {
            ProgressViewHolder.progressTop.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers each asset view of the ad layout with adView, fills it from nativeAd and finally
     * attaches the ad. Objects.requireNonNull makes a layout missing any of these ids fail with
     * NullPointerException.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing text asset becomes INVISIBLE so the layout keeps its space, while a missing
        // icon becomes GONE.
        if(nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if(nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if(nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if(nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if(nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view is registered and filled, as the Google Mobile Ads
        // SDK expects.
        adView.setNativeAd(nativeAd);
    }

}
