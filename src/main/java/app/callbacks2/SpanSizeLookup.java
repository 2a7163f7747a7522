package app.callbacks2;

import androidx.appcompat.app.i0_2;

import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import search.LiveSearchFragment;

import com.altavel.www.activity.PostIDActivity;

/**
 * Span sizes for grid lists on several screens. spanType picks the owner's type, and any value
 * above 5 means LiveSearchFragment.
 */
public final class SpanSizeLookup extends i0_2 {
    public final int spanType;
    public final Object owner;

    public SpanSizeLookup(Object owner, int spanType) {
        this.spanType = spanType;
        this.owner = owner;
    }

    // Ad rows (view type -2) and footer rows take the whole span, other rows one cell.
    @Override
    public final int j(int position) {
        // owner is cast per case, so an owner that does not match spanType throws
        // ClassCastException on the first layout pass.
        switch (spanType) {
            case 0: {
                PostIDActivity activity = (PostIDActivity) owner;
                if (activity.adapter.getItemViewType(position) != -2
                        && !activity.adapter.isFooter(position)) {
                    return 1;
                }
                return activity.gridLayoutManager.F;
            }
            case 1: {
                CategoryListFragment fragment = (CategoryListFragment) owner;
                // This screen finds the footer by position: it is the row just past the last item.
                // Example: with 20 items, row 20 is the footer and takes the full width.
                if (fragment.adapter.getItemViewType(position) != -2
                        && position != fragment.adapter.items.size()) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
            case 2: {
                LatestFeedFragment fragment = (LatestFeedFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
            case 3: {
                RecentVideosFragment fragment = (RecentVideosFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
            case 4: {
                CollectionFragment fragment = (CollectionFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
            case 5: {
                TrendingFragment fragment = (TrendingFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
            default: {
                LiveSearchFragment fragment = (LiveSearchFragment) owner;
                if (fragment.adapter.getItemViewType(position) != -2
                        && !fragment.adapter.isFooter(position)) {
                    return 1;
                }
                return fragment.layoutManager.F;
            }
        }
    }
}
