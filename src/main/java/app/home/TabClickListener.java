/*
 * Opens one of two list screens from a tab-style control: mode 0 opens recently watched videos,
 * and any other mode opens the live-event video list. Each branch runs the same fragment
 * transaction as a section tap. It hides the fragment at the list index equal to the back-stack
 * depth, adds the new fragment into R.id.fragment, and pushes it onto the back stack under the
 * string also used as its tag. It then sets a fixed action-bar title and navigation item (4 or 5)
 * on MainActivity. Unlike HomeItemClickListener it needs no view holder, because the result does
 * not depend on which row was tapped.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adapter.HomeAdapter;
import app.home2.VideoListFragment;
import app.home2.RecentVideosFragment;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import java.util.Objects;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeAdapter adapter;

    public TabClickListener(HomeAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // A new fragment is created on every tap, so repeated taps stack separate
                // instances that Back pops one at a time.
                RecentVideosFragment recentVideosFragment = new RecentVideosFragment();
                Context mContext = adapter.activity;
                // The adapter's activity must be both an AppCompatActivity and a MainActivity, or
                // one of the casts below throws ClassCastException.
                FragmentActivity fragmentActivity = (AppCompatActivity) mContext;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = ViewHelpers.beginTransaction(supportFragmentManager, supportFragmentManager);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // With one back-stack entry, for example, index 1 of getFragments() is hidden; it
                // stays alive so that popping this entry shows it again.
                fragmentTransaction.hide((Fragment) fragmentActivity.getSupportFragmentManager().getFragments().get(fragmentActivity.getSupportFragmentManager().getBackStackEntryCount()));
                fragmentTransaction.add(R.id.fragment, recentVideosFragment, mContext.getString(R.string.recently));
                fragmentTransaction.addToBackStack(mContext.getString(R.string.recently));
                // The commit is scheduled rather than applied at once, so the title below is set
                // before the fragment attaches.
                fragmentTransaction.commit();
                ActionBar actionBar = ((MainActivity) mContext).getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(mContext.getString(R.string.recently));
                ((MainActivity) mContext).setActiveNavItem(4);
                return;
            default:
                // VideoListFragment receives no arguments, so the live-event list is the same from
                // any tab.
                VideoListFragment liveEventFragment = new VideoListFragment();
                Context mContext2 = adapter.activity;
                FragmentActivity fragmentActivity2 = (AppCompatActivity) mContext2;
                FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2 = ViewHelpers.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                fragmentTransaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction2.hide((Fragment) fragmentActivity2.getSupportFragmentManager().getFragments().get(fragmentActivity2.getSupportFragmentManager().getBackStackEntryCount()));
                fragmentTransaction2.add(R.id.fragment, liveEventFragment, mContext2.getString(R.string.live_event));
                fragmentTransaction2.addToBackStack(mContext2.getString(R.string.live_event));
                fragmentTransaction2.commit();
                ActionBar actionBar2 = ((MainActivity) mContext2).getSupportActionBar();
                Objects.requireNonNull(actionBar2);
                // The title reuses the live-event string that also serves as the tag and
                // back-stack name; navigation item 5 is then marked active.
                actionBar2.setTitle(mContext2.getString(R.string.live_event));
                ((MainActivity) mContext2).setActiveNavItem(5);
                return;
        }
    }
}
