/*
 * Shows the activity's floating button once the grid has scrolled past its first seven items and
 * hides it otherwise, rechecked on every scroll event.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.activity.PostIDActivity;

public final class PostScrollListener extends RecyclerView.OnScrollListener {
    public final PostIDActivity activity;

    public PostScrollListener(PostIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible item must be at index 7 or later; NO_POSITION (-1), when nothing is
        // shown, keeps it hidden.
        if (activity.gridLayoutManager.findFirstVisibleItemPosition() > 6) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
