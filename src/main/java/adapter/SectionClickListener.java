/*
 * Forwards a tap on a nested section item to the adapter's ApiClient, after recording which
 * section row it came from. Mode 0 labels the tap with the categories string and any other mode
 * with the live event string. The holder's position is read at tap time, so it follows the section
 * if it moves.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

import listener.ItemClickListener;

public final class SectionClickListener implements ItemClickListener {

    public final int mode;

    public final HomeAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public SectionClickListener(HomeAdapter homeAdapter, RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.owner = homeAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onItemClick(int position) {
        HomeAdapter homeAdapter = this.owner;
        switch (this.mode) {
            case 0:
                homeAdapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                String categories = homeAdapter.activity.getString(R.string.categories);
                homeAdapter.helper.handleClick(position, categories);
                break;
            default:
                homeAdapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                String liveEvent = homeAdapter.activity.getString(R.string.live_event);
                homeAdapter.helper.handleClick(position, liveEvent);
                break;
        }
    }
}
