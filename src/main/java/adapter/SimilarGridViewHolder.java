package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A similar video of the details screen shown as a grid cell. */
public final class SimilarGridViewHolder extends RecyclerView.ViewHolder {
    public SimilarGridViewHolder(View itemView) {
        // Keeps only the inflated cell and looks up no child views.
        super(itemView);
    }
}
