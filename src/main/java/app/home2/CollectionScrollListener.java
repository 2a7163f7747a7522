/*
 * Shows the fragment's floating button while scrolling once the first visible position is past 6,
 * and hides it otherwise. The fragment's layoutManager and fab must be set before any scroll.
 */
package app.home2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CollectionScrollListener extends RecyclerView.OnScrollListener {
    public final CollectionFragment fragment;

    public CollectionScrollListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // show or hide floating action button based on recycler view position
        if (this.fragment.layoutManager.findFirstVisibleItemPosition() > 6) {
            this.fragment.fab.show();
        } else {
            this.fragment.fab.hide();
        }
    }
}
