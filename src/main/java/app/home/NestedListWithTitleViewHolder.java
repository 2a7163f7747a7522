/*
 * Holds a container, a nested list and a title view. None are set by the constructor, so the
 * creator must fill them in.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListWithTitleViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;

    public NestedListWithTitleViewHolder(View itemView) {
        super(itemView);
    }
}
