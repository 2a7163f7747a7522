/*
 * Carries a container, a nested RecyclerView and a title, all left null by the constructor; the
 * creating code must assign them before binding.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder for the nested list.
 */
public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;
    public NestedListViewHolder(View itemView) {
        super(itemView);
    }
}
