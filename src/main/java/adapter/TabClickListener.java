package adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import fragments.LatestFragment;
import fragments.LiveEventFragment;

import java.util.Objects;

/**
 * "View all" handler on the search page: mode 0 switches to the live-event screen, any other mode
 * to the latest screen, and then syncs the toolbar title and the navigation selection.
 */
public final class TabClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeAdapter owner;

    public TabClickListener(HomeAdapter homeAdapter, int i) {
        this.mode = i;
        this.owner = homeAdapter;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter homeAdapter = this.owner;
        switch (this.mode) {
            case 0:
                LiveEventFragment liveEventFragment = new LiveEventFragment();
                Context context = homeAdapter.activity;
                // The adapter's activity must be a MainActivity, which is an AppCompatActivity, or
                // these casts fail at click time.
                FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = a0.c_2.s(supportFragmentManager, supportFragmentManager);
                // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                transaction.f = 4097;
                FragmentManager supportFragmentManager2 = ((AppCompatActivity) context).getSupportFragmentManager();
                // The fragment at the index given by C() on the same manager is hidden, not
                // removed, so it stays alive when it is returned to through the back stack.
                transaction.i((Fragment) supportFragmentManager2.c.f().get(((AppCompatActivity) context).getSupportFragmentManager().C()));
                transaction.d(R.id.fragment, liveEventFragment, context.getString(R.string.live_event), 1);
                // The string used as the tag is also the back-stack entry name, so back navigation
                // restores the previous screen.
                transaction.c(context.getString(R.string.live_event));
                transaction.g(false);
                MainActivity mainActivity = (MainActivity) context;
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                // Throws if the activity has no action bar, rather than failing later without a
                // clear message.
                Objects.requireNonNull(supportActionBar);
                supportActionBar.t(context.getString(R.string.live_event));
                // Nav index 5 is kept matching the live-event screen; the other branch uses 1 for
                // latest.
                mainActivity.selectNavItem(5);
                break;
            default:
                LatestFragment latestFragment = new LatestFragment();
                Context context2 = homeAdapter.activity;
                FragmentManager supportFragmentManager3 = ((AppCompatActivity) context2).getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction2 = a0.c_2.s(supportFragmentManager3, supportFragmentManager3);
                transaction2.f = 4097;
                FragmentManager supportFragmentManager4 = ((AppCompatActivity) context2).getSupportFragmentManager();
                transaction2.i((Fragment) supportFragmentManager4.c.f().get(((AppCompatActivity) context2).getSupportFragmentManager().C()));
                transaction2.d(R.id.fragment, latestFragment, context2.getString(R.string.latest), 1);
                transaction2.c(context2.getString(R.string.latest));
                transaction2.g(false);
                MainActivity mainActivity2 = (MainActivity) context2;
                ActionBar supportActionBar2 = mainActivity2.getSupportActionBar();
                Objects.requireNonNull(supportActionBar2);
                supportActionBar2.t(context2.getString(R.string.latest));
                mainActivity2.selectNavItem(1);
                break;
        }
    }
}
