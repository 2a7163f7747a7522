/*
 * Shows the fragment's floating action button once the grid has scrolled past its first rows, and
 * hides it near the top.
 */
package search;

import androidx.recyclerview.widget.RecyclerView;

public final class LiveScrollListener extends RecyclerView.OnScrollListener {

    public final LiveSearchFragment fragment;

    public LiveScrollListener(LiveSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        // Checked on every scroll event. A first visible position of 7 or more shows the button,
        // and 0 to 6 hides it.
        if (fragment.layoutManager.findFirstVisibleItemPosition() > 6) {
            fragment.fab.show();
        } else {
            fragment.fab.hide();

        }
    }
}
