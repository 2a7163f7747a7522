package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import com.altavel.www.activity.PostIDActivity;

import config.AppConfig;
import model.VideoItem;

/**
 * Grid of videos (posts): a null item is a native-ad slot, the last row the loading footer. A tap
 * on a locked (premium) video goes to listener.onPositionSelected (credit gate); any other goes to
 * onPositionClicked in the post list, and elsewhere to the list's RecyclerItemTouchListener.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList items;
    public final PositionListener listener;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /** Items when the footer spinner was hidden (-1: never): a page that adds more shows it again. */
    public int hiddenAt = -1;

    public VideoAdapter(Activity activity, ArrayList items, PositionListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public Object getItem(int position) {
        // Positions past the list, such as the footer's, give null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    /** A premium video the user has not bought: only the credit gate opens it. */
    public boolean isLocked(int position) {
        Object item = getItem(position);
        // A null purchase flag counts as not purchased.
        return item instanceof VideoItem && ((VideoItem) item).isPremium && !Boolean.TRUE.equals(AppConfig.isPurchased);
    }

    public boolean isFooter(int position) {
        return position == items.size();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, because items.get(items.size()) would throw.
        return isFooter(position) ? -1 : items.get(position) == null ? -2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.row_progressbar, parent, false);
            // Static, like the footer of FeedAdapter: the footer created or bound last is the one
            // the field holds.
            ProgressViewHolder.progressBottom = view.findViewById(R.id.progressBar);
            return new ProgressViewHolder(view);
        }
        if (viewType == -2) {
            View view = inflater.inflate(R.layout.layout_native_ad, parent, false);
            NativeAdHolder holder = new NativeAdHolder(view);
            holder.adContainer = view.findViewById(R.id.rl_native_ad);
            return holder;
        }
        return new LiveTvHolder(inflater.inflate(R.layout.row_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveTvHolder) {
            LiveTvHolder row = (LiveTvHolder) holder;
            VideoItem item = (VideoItem) items.get(position);
            row.titleView.setText(item.title);
            if (!item.imageUrl.isEmpty()) {
                Picasso.get().load(item.imageUrl).placeholder(R.drawable.material_design_default).into(row.liveImage);
            }
            // The lock is read at bind time, so a later purchase only takes effect once the row is
            // bound again.
            boolean locked = isLocked(position);
            // The badge shows for every premium video, even a bought one. Locking also depends on
            // the purchase.
            row.livePreview.setVisibility(item.isPremium ? View.VISIBLE : View.GONE);
            row.liveLayout.setOnClickListener(v -> {
                // The position is read at tap time rather than captured, so it stays right after
                // rows move.
                int pos = holder.getAbsoluteAdapterPosition();
                if (locked) listener.onPositionSelected(pos);
                else if (activity instanceof PostIDActivity) listener.onPositionClicked(pos);
            });
        } else if (holder instanceof NativeAdHolder) {
            NativeAdHolder adHolder = (NativeAdHolder) holder;
            // An ad is added once per holder and only when ads exist. Otherwise the slot stays
            // empty.
            if (adHolder.adContainer.getChildCount() == 0 && !nativeAds.isEmpty()) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                // Ads are picked by position modulo their count. For example, 2 ads and slot 5
                // give ad 1.
                NativeAdAdapter.populateAdView(nativeAds.get(position % nativeAds.size()), adView);
                adHolder.adContainer.addView(adView);
            }
        } else {
            ProgressViewHolder.progressBottom = holder.itemView.findViewById(R.id.progressBar);
            // The spinner shows while the list has grown past hiddenAt. With -1, any list shows
            // it. For example, hidden at 20, a page that brings the list to 40 shows it again.
            ProgressViewHolder.progressBottom.setVisibility(items.size() > hiddenAt ? View.VISIBLE : View.GONE);
        }
    }

    /** No more pages, or none yet: the footer spinner goes until a page adds items. */
    public void hideProgress() {
        hiddenAt = items.size();
        // The footer's position equals items.size().
        notifyItemChanged(items.size());
    }

    public void removeLoading() {
        hideProgress();
    }

    /** Native ads for the null slots. */
    public void addNativeAds(ArrayList<NativeAd> ads) {
        // The new ads replace the old ones. Slots that already hold an ad keep it when rebound.
        nativeAds.clear();
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }
}
