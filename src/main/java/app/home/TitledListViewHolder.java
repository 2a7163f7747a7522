/*
 * Holds a container, a nested list and a title, none of them set by the constructor.
 * HomeItemClickListener reads the title view for collection sections.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitledListViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;

    public TitledListViewHolder(View itemView) {
        super(itemView);
    }
}
