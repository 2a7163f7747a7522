/*
 * Tells a GridLayoutManager how many columns each position takes, for one of seven screens chosen
 * by spanType; owner is cast to that screen to reach its adapter and layout manager. Normal rows
 * take one cell and special rows the full span count.
 */
package app.callbacks2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import search.LiveSearchFragment;

import com.altavel.www.activity.PostIDActivity;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * 0 to 5 select a specific screen; any other value is treated as LiveSearchFragment, and a
     * mismatched owner throws ClassCastException.
     */
    public final int spanType;
    public final Object owner;

    public SpanSizeLookup(Object owner, int spanType) {
        this.spanType = spanType;
        this.owner = owner;
    }

    // Ad rows (view type -2) and footer rows take the whole span, other rows one cell.
    @Override
    public final int getSpanSize(int position) {
        switch (spanType) {
            case 0: {
                PostIDActivity activity = (PostIDActivity) owner;
                if (activity.postAdapter.getItemViewType(position) != -2
                        && !activity.postAdapter.isFooter(position)) {
                    // With span count 3, three normal items fill a row, while an ad row or the
                    // footer returns 3 and sits alone.
                    return 1;
                }
                return activity.gridLayoutManager.getSpanCount();
            }
            case 1: {
                CategoryListFragment fragment = (CategoryListFragment) owner;
                // This case has no isFooter check; the footer is taken to be the position just
                // past the last item, so with 10 items position 10 spans the full row.
                if (fragment.feedAdapter.getItemViewType(position) != -2
                        && position != fragment.feedAdapter.items.size()) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
            case 2: {
                LatestFeedFragment fragment = (LatestFeedFragment) owner;
                if (fragment.feedAdapter.getItemViewType(position) != -2
                        && !fragment.feedAdapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
            case 3: {
                RecentVideosFragment fragment = (RecentVideosFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
            case 4: {
                CollectionFragment fragment = (CollectionFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
            case 5: {
                TrendingFragment fragment = (TrendingFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
            default: {
                LiveSearchFragment fragment = (LiveSearchFragment) owner;
                if (fragment.liveAdapter.getItemViewType(position) != -2
                        && !fragment.liveAdapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.getSpanCount();
            }
        }
    }
}
