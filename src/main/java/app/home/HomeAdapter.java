/*
 * Adapts a list of VideoItem objects to a RecyclerView in one of two layouts, chosen by which
 * constructor ran. The OnItemActionListener constructor sets viewType 0 for live tiles, and the
 * three-argument constructor sets 1 for the item_recently layout. LiveViewHolder's views are
 * looked up here right after inflation, while RecentViewHolder is built from the view alone. Each
 * bind sets the title, loads the image through Picasso and attaches a new ItemClickHandler
 * carrying this adapter, the holder, the position and mode 2 or 3. Whether the premium label shows
 * depends on the shared AppConfig.isPurchased flag.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemClickHandler;
import config.AppConfig;
import app.core.TaggedHolder;
import model.VideoItem;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class HomeAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final int viewType;
    /**
     * Holds either the OnItemActionListener or the TaggedHolder, depending on the constructor; it
     * is typed as Object so one field can serve both.
     */
    public final Object listener;

    public HomeAdapter(ArrayList items, OnItemActionListener listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;
    }

    public HomeAdapter(FragmentActivity activity, ArrayList items, TaggedHolder classLookupWrapper) {
        this.viewType = 1;
        this.items = items;
        this.listener = classLookupWrapper;
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        switch (viewType) {
            case 0:
                View view = ViewHelpers.inflate(parent, R.layout.layout_home_live, parent, false);
                LiveViewHolder viewHolder = new LiveViewHolder(view);
                // LiveViewHolder's constructor looks up no views, so these four assignments must
                // happen before binding or its fields stay null.
                viewHolder.liveContainer = view.findViewById(R.id.rl_live_tv);
                viewHolder.title = view.findViewById(R.id.tv_live);
                viewHolder.image = view.findViewById(R.id.iv_live);
                viewHolder.premiumLabel = view.findViewById(R.id.tv_live_premium);
                return viewHolder;
            default:
                View view2 = ViewHelpers.inflate(parent, R.layout.item_recently, parent, false);
                return new RecentViewHolder(view2);
        }
    }

    // replace the contents of a view
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (viewType) {
            case 0:
                LiveViewHolder liveTVHolder = (LiveViewHolder) holder;
                liveTVHolder.title.setText(((VideoItem) items.get(position)).title);
                Picasso.get().load(((VideoItem) items.get(position)).imageUrl).centerCrop().resize(300,300)
                        .placeholder(R.drawable.material_design_default)
                        .into(liveTVHolder.image);

                // Boolean.TRUE.equals counts a null flag as not purchased instead of failing on
                // unboxing. A purchased user never sees the label; otherwise it appears only on
                // items whose isPremium is true.
                if(Boolean.TRUE.equals(AppConfig.isPurchased)){
                    liveTVHolder.premiumLabel.setVisibility(View.GONE);
                }else {
                    liveTVHolder.premiumLabel.setVisibility(((VideoItem) items.get(position)).isPremium ? View.VISIBLE : View.GONE);
                }

                // Set the click listener for the item
                liveTVHolder.liveContainer.setOnClickListener(
                        new ItemClickHandler(this, holder, position, 2));
                break;
            default:
                RecentViewHolder recentViewHolder = (RecentViewHolder) holder;
                recentViewHolder.title.setText(((VideoItem) items.get(position)).title);
                // No centerCrop here, so the recent thumbnail is scaled to exactly 300x300 without
                // cropping.
                Picasso.get().load(((VideoItem) items.get(position)).imageUrl)
                        .resize(300,300)
                        .placeholder(R.drawable.material_design_default).into(recentViewHolder.image);
                // As in the live branch, each bind attaches a new ItemClickHandler, so the
                // captured position is the one just bound. This layout passes mode 3, while the
                // live layout passes mode 2.
                recentViewHolder.container.setOnClickListener(
                        new ItemClickHandler(this, holder, position, 3));
        }
    }
}
