package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeSectionsAdapter;
import app.listeners.ItemClickListener;

import com.altavel.www.R;

/**
 * Mode 0 reports category clicks; any other mode reports live-event clicks. The label passed along
 * tells the listener which source fired.
 */
public final class CategoryItemClickListener implements ItemClickListener {
    public final int mode;
    public final HomeSectionsAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CategoryItemClickListener(HomeSectionsAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(int i) {
        switch (mode) {
            case 0:
                // Recorded before the callback so the listener can read which row was tapped.
                adapter.clickedPosition = this.holder.getAbsoluteAdapterPosition();
                String string = adapter.context.getString(R.string.categories);
                adapter.listener.onItemClick(i, string);
                return;
            default:
                adapter.clickedPosition = this.holder.getAbsoluteAdapterPosition();
                String string2 = adapter.context.getString(R.string.live_event);
                adapter.listener.onItemClick(i, string2);
                return;
        }
    }
}
