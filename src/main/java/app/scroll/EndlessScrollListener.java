/*
 * Watches a list's scrolling through its LinearLayoutManager and leaves to subclasses what loading
 * more does.
 */
package app.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Calls onLoadMore when a downward scroll shows the list's last row. */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count. With 20 rows, a last visible position of 19 meets 20 - 1
        // and triggers the call, and each further downward scroll event there triggers it again.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) onLoadMore();
    }
}
