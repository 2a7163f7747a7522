/*
 * Binds each VideoItem of the given list to a row_similar view, with its title and an image loaded
 * by Picasso. The list is kept by reference, so its contents at bind time are what show. The grid
 * flag is fixed at construction and picks the view holder class and the click listener kind.
 */
package handler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import adapter.SimilarGridViewHolder;
import adapter.SimilarListViewHolder;
import app.callbacks2.EmptyRetryClickListener;
import model.VideoItem;

/**
 * The similar videos of the details screen (owner), as grid cells or list rows. A tap opens that
 * video in the same screen (EmptyRetryClickListener 6 / 7).
 */
public final class ItemClickHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object owner;
    public final List<Object> items;
    public final boolean grid;

    public ItemClickHandler(Object owner, List<Object> items, boolean grid) {
        this.owner = owner;
        this.items = items;
        this.grid = grid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_similar, parent, false);
        // Both modes inflate the same layout; only the holder class differs.
        RecyclerView.ViewHolder holder = grid ? new SimilarGridViewHolder(view) : new SimilarListViewHolder(view);
        // The listener gets the holder and this adapter rather than a position, because a holder
        // is rebound to other rows as the list scrolls.
        view.setOnClickListener(new EmptyRetryClickListener(grid ? 6 : 7, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry must be a VideoItem; any other type throws ClassCastException here.
        VideoItem item = (VideoItem) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_similar_title)).setText(item.title);
        // Picasso loads the image asynchronously into the reused view, replacing any earlier
        // request made for that view.
        Picasso.get().load(item.imageUrl).into((ImageView) holder.itemView.findViewById(R.id.iv_similar));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
