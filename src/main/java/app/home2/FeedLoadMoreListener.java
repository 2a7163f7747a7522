/*
 * Shows LatestFeedFragment's floating button once the first visible position is 7 or more, and
 * hides it otherwise, checking on every scroll event. An empty list gives -1, which also hides it.
 */
package app.home2;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedLoadMoreListener extends RecyclerView.OnScrollListener {

    public final LatestFeedFragment fragment;

    public FeedLoadMoreListener(LatestFeedFragment fragment) {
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
