/*
 * Binds a list to a RecyclerView in one of two layouts fixed at construction: viewType 0 shows
 * category tiles with a name and image, and any other value shows event cards with a title plus a
 * name and logo for each of two teams. The stored viewType, not the per-row type argument, drives
 * both view creation and binding, so every row of one adapter uses the same layout. The items must
 * then all be CategoryItem or all be EventItem. Images load through Picasso at 300x300, with a
 * placeholder drawable shown until each image arrives.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import model.CategoryItem;
import model.EventItem;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final int viewType;
    /**
     * The caller's list is kept by reference, so later changes to it show up in getItemCount and
     * in binding.
     */
    public final ArrayList items;

    public CategoryAdapter(ArrayList blockList, int viewType) {
        this.viewType = viewType;
        items = blockList;
    }

    @Override
    public long getItemId(int position) {
        // Both branches return the position itself as the id, e.g. row 4 has id 4.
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
        // The i argument is ignored; the constructor's viewType alone picks which layout is
        // inflated.
        switch (viewType) {
            case 0:
                View view = ViewHelpers.inflate(parent, R.layout.layout_home_cat, parent, false);
                return new CategoryViewHolder(view);
            default:
                View view2 = ViewHelpers.inflate(parent, R.layout.layout_home_event, parent, false);
                return new EventViewHolder(view2);
        }
    }

    // replace the contents of a view
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (viewType) {
            case 0:
                // This cast holds because onCreateViewHolder made a CategoryViewHolder for the
                // same viewType; the item at the position must be a CategoryItem or the next cast
                // throws ClassCastException.
                CategoryViewHolder myHolder = (CategoryViewHolder) holder;
                myHolder.title.setText(((CategoryItem) items.get(position)).name);
                // Without centerCrop, Picasso scales the image to exactly 300x300 and does not
                // preserve its aspect ratio.
                Picasso.get().load(((CategoryItem) items.get(position)).imageUrl).resize(300,300).placeholder(R.drawable.material_design_default).into(myHolder.image);
                break;
            default:
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                eventViewHolder.title.setText(((EventItem) items.get(position)).title);

                eventViewHolder.teamOneName.setText(((EventItem) items.get(position)).teamOneName);
                // Picasso's centerCrop needs a target size, which resize(300,300) supplies; each
                // logo is cropped to fill a square.
                Picasso.get().load(((EventItem) items.get(position)).teamOneLogo).centerCrop().resize(300,300)
                        .placeholder(R.drawable.material_design_default).into(eventViewHolder.teamOneLogo);

                eventViewHolder.teamTwoName.setText(((EventItem) items.get(position)).teamTwoName);
                Picasso.get().load(((EventItem) items.get(position)).teamTwoLogo).centerCrop().resize(300,300)
                        .placeholder(R.drawable.material_design_default).into(eventViewHolder.teamTwoLogo);
        }
    }
}
