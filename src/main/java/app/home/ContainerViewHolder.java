package app.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder with a single container layout.
 */
public final class ContainerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until the creator assigns it after inflation.
     */
    public LinearLayout container;

    public ContainerViewHolder(View itemView) {
        super(itemView);
    }
}
