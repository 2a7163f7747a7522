/*
 * Bottom navigation handler for MainActivity. Kinds 0 to 3 open the dashboard, latest, trending
 * and categories screens, and any other kind opens the recently screen. Each case replaces the
 * fragment only when that tab's toggle is not already active, so tapping the current tab keeps its
 * fragment. The tab is then marked active in every case.
 */
package app.callbacks2;

import android.view.View;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;
import app.dashboard.DashboardFragment;
import app.home2.CategoryListFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;

public final class TabClickListener implements View.OnClickListener {

	public final int 		kind;
	public final MainActivity 	activity;

	public TabClickListener(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity activity = this.activity;
		switch (kind) {
			// This default case comes first in the source but only matches kinds outside 0 to 3;
			// it highlights item 4.
			default:
				if (!activity.navRestoreToggle.isActive()) {
					activity.replaceFragment(new RecentVideosFragment(), activity.getString(R.string.recently), activity.fragmentManager);
				}
				activity.setActiveNavItem(4);		// RECENTLY
				break;
			case 3:
				if (!activity.navCategoryToggle.isActive()) {
					activity.replaceFragment(new CategoryListFragment(), activity.getString(R.string.categories), activity.fragmentManager);
				}
				activity.setActiveNavItem(3);		// CATEGORIES
				break;
			case 2:
				if (!activity.navMostToggle.isActive()) {
					activity.replaceFragment(new TrendingFragment(), activity.getString(R.string.trending), activity.fragmentManager);
				}
				activity.setActiveNavItem(2);		// TRENDING
				break;
			case 1:
				if (!activity.navLatestToggle.isActive()) {
					activity.replaceFragment(new LatestFeedFragment(), activity.getString(R.string.latest), activity.fragmentManager);
				}
				activity.setActiveNavItem(1);		// LATEST
				break;
			case 0:
				if (!activity.navHomeToggle.isActive()) {
					activity.replaceFragment(new DashboardFragment() , activity.getString(R.string.dashboard), activity.fragmentManager);
				}
				activity.setActiveNavItem(0);		// HOME
		}
	}
}
