/*
 * Opens a full list screen from a section's view-all row by stacking a new fragment over the
 * current one in the activity's fragment container. Mode 0 opens VideoListFragment under the live
 * event string, and any other mode opens LatestFeedFragment under the latest string. The same
 * string serves as fragment tag, back stack name and action bar title. The adapter's activity must
 * be a MainActivity with an action bar, since it is cast and then checked with requireNonNull.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ViewHelpers;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import app.home2.LatestFeedFragment;
import app.home2.VideoListFragment;

import java.util.Objects;

public final class TabClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeAdapter owner;

    public TabClickListener(HomeAdapter homeAdapter, int mode) {
        this.mode = mode;
        this.owner = homeAdapter;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter homeAdapter = this.owner;
        switch (this.mode) {
            case 0:
                VideoListFragment liveEventFragment = new VideoListFragment();
                Context context = homeAdapter.activity;
                FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = ViewHelpers.beginTransaction(supportFragmentManager, supportFragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The back stack entry count is used as the index into getFragments. With only the
                // root fragment the count is 0, so index 0, the root, is hidden. This relies on
                // exactly one fragment being added per back stack entry, kept in getFragments
                // order.
                FragmentManager supportFragmentManager2 = ((AppCompatActivity) context).getSupportFragmentManager();
                // The fragment at the back stack count on the same manager is hidden, not
                // removed, so it stays alive when it is returned to through the back stack.
                transaction.hide((Fragment) supportFragmentManager2.getFragments().get(((AppCompatActivity) context).getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, liveEventFragment, context.getString(R.string.live_event));
                transaction.addToBackStack(context.getString(R.string.live_event));
                // commit only schedules the transaction, so the title and nav item below are set
                // before the new fragment is attached.
                transaction.commit();
                MainActivity mainActivity = (MainActivity) context;
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                // Throws NullPointerException when the activity has no action bar, before the
                // title is set.
                Objects.requireNonNull(supportActionBar);
                supportActionBar.setTitle(context.getString(R.string.live_event));
                mainActivity.setActiveNavItem(5);
                break;
            default:
                LatestFeedFragment latestFragment = new LatestFeedFragment();
                Context context2 = homeAdapter.activity;
                FragmentManager supportFragmentManager3 = ((AppCompatActivity) context2).getSupportFragmentManager();
                FragmentTransaction transaction2 = ViewHelpers.beginTransaction(supportFragmentManager3, supportFragmentManager3);
                transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                FragmentManager supportFragmentManager4 = ((AppCompatActivity) context2).getSupportFragmentManager();
                // Same hide-then-add steps as mode 0, so pressing back pops this entry and shows
                // the hidden fragment again.
                transaction2.hide((Fragment) supportFragmentManager4.getFragments().get(((AppCompatActivity) context2).getSupportFragmentManager().getBackStackEntryCount()));
                transaction2.add(R.id.fragment, latestFragment, context2.getString(R.string.latest));
                transaction2.addToBackStack(context2.getString(R.string.latest));
                transaction2.commit();
                MainActivity mainActivity2 = (MainActivity) context2;
                ActionBar supportActionBar2 = mainActivity2.getSupportActionBar();
                Objects.requireNonNull(supportActionBar2);
                // The latest string is used as tag, back stack name and title, so all three stay
                // matched for this screen.
                supportActionBar2.setTitle(context2.getString(R.string.latest));
                mainActivity2.setActiveNavItem(1);
                break;
        }
    }
}
