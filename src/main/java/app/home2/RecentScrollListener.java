/*
 * Shows RecentVideosFragment's floating button once the first visible position of its
 * layoutManager reaches 7, and hides it below that, checking on every scroll event. Both fab and
 * layoutManager must be set before scrolling starts.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentScrollListener extends RecyclerView.OnScrollListener {

    public final RecentVideosFragment fragment;

    public RecentScrollListener(RecentVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();
        }
    }
}
