/*
 * Binds a RecyclerView of event rows plus one trailing footer position. getItemCount adds one, and
 * getItemViewType marks that last position -1, so onCreateViewHolder inflates the progress row and
 * publishes its spinner through the static ProgressViewHolder.progressBottom. Every other position
 * uses the event row layout, which holds both an event card and a native-ad container;
 * onBindViewHolder shows one or the other depending on whether the item is null. Ads come from
 * nativeAds once isAdLoaded is set, or are loaded per slot when the configured network is
 * "wortise". Clicks go through apiClient.handleClick, so any interstitial step runs before the
 * event opens.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import api.ApiClient;
import config.AppConfig;
import model.EventItem;

/**
 * Live events list: items shows allItems (the screen's list) or, while searching, the matches of
 * filter; a null item is a native-ad slot, the last row the loading footer. A tap opens the event
 * through apiClient (ad step, then the screen's listener) with its index in allItems.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Keeps the list passed in, so click indices refer to the full list even when items points
     * elsewhere.
     */
    public final ArrayList allItems;
    /**
     * The list actually displayed: sizes, view types and bound items are all read from it, not
     * from allItems.
     */
    public ArrayList items;
    public final ApiClient apiClient;
    /**
     * Must be true and nativeAds non-empty before null slots are filled from nativeAds; otherwise
     * the "wortise" fallback is tried.
     */
    public boolean isAdLoaded = false;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public Filter filter;

    public FeedAdapter(Activity activity, ArrayList items, ApiClient apiClient) {
        this.activity = activity;
        // Both fields start as the same list object, so until items is reassigned an index in
        // items equals the index in allItems.
        this.allItems = this.items = items;
        this.apiClient = apiClient;
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position items.size() is the footer; null ad slots share type 0 with events because
        // the same row layout hosts both.
        return position == items.size() ? -1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.row_progressbar, parent, false);
            // Only the most recently created or bound footer spinner is kept in this shared
            // static.
            ProgressViewHolder.progressBottom = view.findViewById(R.id.progressBar);
            return new ProgressViewHolder(view);
        }
        return new EventViewHolder(inflater.inflate(R.layout.row_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof EventViewHolder)) {
            // Rebinding refreshes the static reference, since the footer holder may be a different
            // view than the one created first.
            ProgressViewHolder.progressBottom = holder.itemView.findViewById(R.id.progressBar);
            return;
        }
        EventViewHolder row = (EventViewHolder) holder;
        // Here position is below items.size(), because the footer holder returned above.
        EventItem item = (EventItem) items.get(position);
        row.llEventList.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            // A slot that already holds an ad view is left as is, so scrolling back neither stacks
            // ads nor reloads.
            if (row.rlNativeAd.getChildCount() != 0) return;
            if (isAdLoaded && !nativeAds.isEmpty()) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                // Ads are reused round-robin by position: with 3 ads, the slot at position 7 takes
                // ad 7 % 3 = 1.
                populateAdView(nativeAds.get(position % nativeAds.size()), adView);
                row.rlNativeAd.addView(adView);
                row.rlNativeAd.setVisibility(View.VISIBLE);
            } else if (AppConfig.adNetwork.equals("wortise")) {
                // The load is asynchronous; NativeAdLoadListener receives this adapter and the
                // holder.
                new GoogleNativeAd(activity, AppConfig.wortiseNativeId, new NativeAdLoadListener(this, holder)).load();
            }
            return;
        }
        // Hides an ad container that a reused holder may still show from an earlier null slot.
        row.rlNativeAd.setVisibility(View.GONE);
        row.tvEventTitle.setText(item.title);
        row.tvEventDate.setText(item.date);
        row.tvEventTime.setText(item.time);
        row.tvTeamOne.setText(item.teamOneName);
        row.tvTeamTwo.setText(item.teamTwoName);
        // Picasso is only called with a non-empty logo URL; the placeholder shows while the image
        // loads.
        if (!item.teamOneLogo.isEmpty()) Picasso.get().load(item.teamOneLogo).placeholder(R.drawable.material_design_default).into(row.ivTeamOne);
        if (!item.teamTwoLogo.isEmpty()) Picasso.get().load(item.teamTwoLogo).placeholder(R.drawable.material_design_default).into(row.ivTeamTwo);
        // The click reports the event's index in allItems, not the row position, so a filtered row
        // still maps to the full list; indexOf uses equals and returns the first match.
        row.llEventList.setOnClickListener(v -> apiClient.handleClick(allItems.indexOf(item), ""));
    }

    /**
     * Static pass-through to NativeAdAdapter's binding.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        NativeAdAdapter.populateAdView(nativeAd, adView);
    }
}
