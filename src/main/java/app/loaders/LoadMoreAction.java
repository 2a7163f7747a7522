/*
 * Runs the next-page load for whichever screen a PaginationScrollListener serves. The kind picks
 * the screen's class, and the listener's target is cast to it. One flag on that screen is then set
 * to true and its load method called. Kinds 4, 5, 7 to 10 and 12 have their own case, and any
 * other kind is treated as a LiveSearchFragment. So the kind must match the target's actual class,
 * or the cast throws ClassCastException.
 */
package app.loaders;

import com.altavel.www.activity.NotificationActivity;
import com.altavel.www.activity.PostIDActivity;

import app.callbacks2.PaginationScrollListener;
import app.home2.CategoryListFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.VideoListFragment;
import search.CategorySearchFragment;
import search.LiveSearchFragment;

/** Loads the next page of the scroll listener's screen (kind as PaginationScrollListener posts it). */
public final class LoadMoreAction implements Runnable {
    public final PaginationScrollListener listener;
    public final int kind;

    public LoadMoreAction(PaginationScrollListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target is read when the action runs, not when it is built, so it is whatever screen
        // the listener holds at that moment.
        Object t = listener.target;
        switch (kind) {
            case 4: { NotificationActivity a = (NotificationActivity) t; a.refreshing = true; a.loadNotifications(); break; }
            case 5: { PostIDActivity a = (PostIDActivity) t; a.refreshingFlag = true; a.loadPosts(); break; }
            case 7: { CategoryListFragment f = (CategoryListFragment) t; f.refreshFlag = true; f.loadData(); break; }
            case 8: { VideoListFragment f = (VideoListFragment) t; f.hasMoreFlag = true; f.loadData(); break; }
            case 9: { LatestFeedFragment f = (LatestFeedFragment) t; f.hasMoreFlag = true; f.loadData(); break; }
            case 10: { RecentVideosFragment f = (RecentVideosFragment) t; f.loadedFlag = true; f.loadRecent(); break; }
            case 12: { CategorySearchFragment f = (CategorySearchFragment) t; f.isRefreshing = true; f.loadCategories(); break; }
            default: { LiveSearchFragment f = (LiveSearchFragment) t; f.isRefreshing = true; f.loadResults(); }
        }
    }
}
