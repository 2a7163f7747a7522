/*
 * Toggles VideoListFragment's floating button on every scroll. It is shown once the first visible
 * position from the given LinearLayoutManager is 7 or more, and hidden otherwise, including the -1
 * an empty list gives. The layout manager must be the one attached to the same RecyclerView.
 */
package app.home2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final VideoListFragment fragment;

    public VideoListScrollListener(VideoListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem > 6) {
            this.fragment.fab.show();
        } else {
            this.fragment.fab.hide();
        }
    }
}
