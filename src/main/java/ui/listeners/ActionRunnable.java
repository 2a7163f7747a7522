/*
 * Retries the load behind one screen's empty list: kind picks the target's type and the load
 * method to call again. Kinds 14 and 18 to 26 map to fragments; any other kind treats target as a
 * PostIDActivity, whose favourites page needs a signed-in user before it loads.
 */
package ui.listeners;

import app.dashboard.DashboardFragment;
import android.content.Intent;
import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.SignInActivity;

import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import app.home2.VideoListFragment;
import search.CategorySearchFragment;
import search.HomeSearchFragment;
import search.LiveSearchFragment;

/** Retry from a list's empty row (EmptyRetryClickListener): loads the screen's list again (signed-out favourites: sign-in). */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final View rootView;

    public ActionRunnable(int kind, Object target, View rootView) {
        this.kind = kind;
        this.target = target;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // Each case casts target, so a kind paired with an object of another type throws
        // ClassCastException.
        switch (kind) {
            case 14: ((DashboardFragment) target).loadHome(); break;
            case 18: ((CategoryListFragment) target).loadData(); break;
            case 19: ((VideoListFragment) target).loadData(); break;
            case 20: ((LatestFeedFragment) target).loadData(); break;
            case 21: ((RecentVideosFragment) target).loadRecent(); break;
            case 22: ((CollectionFragment) target).loadCollection(); break;
            case 23: ((TrendingFragment) target).loadTrending(); break;
            case 24: ((CategorySearchFragment) target).loadCategories(); break;
            case 25: ((HomeSearchFragment) target).loadSearch(); break;
            case 26: ((LiveSearchFragment) target).loadResults(); break;
            default: {
                PostIDActivity a = (PostIDActivity) target;
                // Signed out, the favourites page's button reads "Login": it opens sign-in and the row shows as before.
                if (!a.pageType.equals(a.getString(R.string.favourite)) || a.userSession.isLoggedIn()) a.loadPosts();
                else {
                    // After sign-in is started, updateEmptyView redraws the empty row; the list
                    // itself is not loaded here.
                    a.startActivity(new Intent(a, SignInActivity.class).putExtra("from", "app"));
                    a.updateEmptyView();
                }
            }
        }
    }
}
