/*
 * Forwards a tap at a position to the adapter's helper, labelled with a localized string: mode 0
 * uses the categories string and any other mode uses the live-event string. Before forwarding, it
 * stores the holder's current absolute adapter position in the adapter's selectedPosition.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import adapter.HomeAdapter;
import listener.ItemClickListener;

import com.altavel.www.R;

public final class CategoryItemClickListener implements ItemClickListener {
    public final int mode;
    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CategoryItemClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(int position) {
        switch (mode) {
            case 0:
                // The stored selection comes from the holder at click time, which can differ from
                // the position argument that is passed on.
                adapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                String categories = adapter.activity.getString(R.string.categories);
                adapter.helper.handleClick(position, categories);
                return;
            default:
                adapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                String liveEvent = adapter.activity.getString(R.string.live_event);
                adapter.helper.handleClick(position, liveEvent);
                return;
        }
    }
}
