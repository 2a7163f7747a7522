package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A similar video of the details screen shown as a list row. */
public final class SimilarListViewHolder extends RecyclerView.ViewHolder {
    public SimilarListViewHolder(View itemView) {
        // Keeps only the inflated row and looks up no child views.
        super(itemView);
    }
}
