/*
 * Endless-scroll callback shared by several screens, chosen by kind, with target cast to the
 * matching activity or fragment. When more items are needed, onLoadMore checks that screen's
 * flags. If no load is running, it sets the loading flag to TRUE and posts a LoadMoreAction with a
 * screen-specific code to a Handler on the current thread; otherwise it hides the adapter's footer
 * progress. Each check uses Boolean.FALSE.equals, so a null flag counts as busy, and a flag left
 * TRUE lets later scrolls only hide progress.
 */
package app.callbacks2;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.altavel.www.activity.NotificationActivity;
import com.altavel.www.activity.PostIDActivity;
import adapter.ProgressViewHolder;
import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import app.home2.VideoListFragment;
import search.CategorySearchFragment;
import search.LiveSearchFragment;
import app.scroll.EndlessScrollListener;
import app.loaders.LoadMoreAction;

public final class PaginationScrollListener extends EndlessScrollListener {

	// selects which screen the target is and how it pages
	public final int 	kind;
	/**
	 * Typed as Object, so the cast in each case must match kind or onLoadMore throws
	 * ClassCastException.
	 */
	public final Object 	target;

	public PaginationScrollListener(Object target, LinearLayoutManager layoutManager, int kind) {
		super(layoutManager);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onLoadMore() {
		switch (this.kind) {
			case 0:
				if (Boolean.FALSE.equals(((NotificationActivity) this.target).loading)) {
					((NotificationActivity) this.target).loading = Boolean.TRUE;
					// Even with a zero delay the load runs as a later message on the looper, after
					// this scroll callback returns.
					new Handler().postDelayed(new LoadMoreAction(this, 4), 0L);
					break;
				} else {
					((NotificationActivity) this.target).notificationAdapter.getClass();
					// The progress view is a static field of ProgressViewHolder and is not read
					// from the adapter instance.
					ProgressViewHolder.progressCenter.setVisibility(View.GONE);
				}
				break;
			case 1:
				if (Boolean.FALSE.equals(((PostIDActivity) this.target).loadingFlag)) {
					((PostIDActivity) this.target).loadingFlag = Boolean.TRUE;
					new Handler().postDelayed(new LoadMoreAction(this, 5), 0L);
					break;
				} else {
					((PostIDActivity) this.target).postAdapter.hideProgress();
				}
				break;
			case 2:
				// Fragment cases do nothing once the fragment has no activity.
				if (((CategoryListFragment) this.target).getActivity() != null) {
					// Checks run in this order: home-collections mode hides progress, then a
					// hasMoreFlag that is not FALSE hides progress, and only when both are FALSE
					// and no load is running does a load start. For example, all three flags FALSE
					// posts code 7.
					if (!Boolean.FALSE.equals(((CategoryListFragment) this.target).isHomeCollections)) {
						((CategoryListFragment) this.target).feedAdapter.hideProgress();
					} else if (!Boolean.FALSE.equals(((CategoryListFragment) this.target).hasMoreFlag)) {
						((CategoryListFragment) this.target).feedAdapter.hideProgress();
					} else if (Boolean.FALSE.equals(((CategoryListFragment) this.target).loadingFlag)) {
						((CategoryListFragment) this.target).loadingFlag = Boolean.TRUE;
						new Handler().postDelayed(new LoadMoreAction(this, 7), 0L);
					}
				}
				break;
			case 3:
				if (((VideoListFragment) this.target).getActivity() != null) {
					if (Boolean.FALSE.equals(((VideoListFragment) this.target).isLoading)) {
						((VideoListFragment) this.target).isLoading = Boolean.TRUE;
						new Handler().postDelayed(new LoadMoreAction(this, 8), 0L);
						break;
					} else {
						((VideoListFragment) this.target).feedAdapter.getClass();
						try {
							// Any exception from the static footer view is only logged.
							ProgressViewHolder.progressBottom.setVisibility(View.GONE);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				break;
			case 4:
				if (((LatestFeedFragment) this.target).getActivity() != null) {
					if (Boolean.FALSE.equals(((LatestFeedFragment) this.target).isLoading)) {
						((LatestFeedFragment) this.target).isLoading = Boolean.TRUE;
						new Handler().postDelayed(new LoadMoreAction(this, 9), 0L);
						break;
					} else {
						((LatestFeedFragment) this.target).feedAdapter.hideProgress();
					}
				}
				break;
			case 5:
				if (((RecentVideosFragment) this.target).getActivity() != null) {
					if (Boolean.FALSE.equals(((RecentVideosFragment) this.target).loadingFlag)) {
						((RecentVideosFragment) this.target).loadingFlag = Boolean.TRUE;
						new Handler().postDelayed(new LoadMoreAction(this, 10), 0L);
						break;
					} else {
						((RecentVideosFragment) this.target).adapter.hideProgress();
					}
				}
				break;
			case 6:
				// Cases 6 and 7 never start a load; they only hide progress and log any exception.
				if (((CollectionFragment) this.target).getActivity() != null) {
					try {
						((CollectionFragment) this.target).adapter.hideProgress();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 7:
				if (((TrendingFragment) this.target).getActivity() != null) {
					try {
						((TrendingFragment) this.target).adapter.hideProgress();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 8:
				// This case has no attached-activity check. A last-page flag that is not FALSE
				// hides progress; otherwise a load starts when none is running.
				if (!Boolean.FALSE.equals(((CategorySearchFragment) this.target).isLastPage)) {
					((CategorySearchFragment) this.target).categoryAdapter.hideProgress();
					break;
				} else if (Boolean.FALSE.equals(((CategorySearchFragment) this.target).isLoading)) {
					((CategorySearchFragment) this.target).isLoading = Boolean.TRUE;
					new Handler().postDelayed(new LoadMoreAction(this, 12), 0L);
				}
				break;
			// Every kind not matched above lands here and casts target to LiveSearchFragment.
			default:
				if (((LiveSearchFragment) this.target).getActivity() != null) {
					if (Boolean.FALSE.equals(((LiveSearchFragment) this.target).isLoading)) {
						((LiveSearchFragment) this.target).isLoading = Boolean.TRUE;
						new Handler().postDelayed(new LoadMoreAction(this, 13), 0L);
						break;
					} else {
						((LiveSearchFragment) this.target).liveAdapter.hideProgress();
					}
				}
		}
	}
}
