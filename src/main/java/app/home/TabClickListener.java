package app.home;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.adapters.HomeSectionsAdapter;
import app.home2.LiveEventFragment;
import app.home2.RecentVideosFragment;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import java.util.Objects;

/**
 * Mode 0 opens the recent-videos screen; any other mode opens the live-event screen.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeSectionsAdapter adapter;

    public TabClickListener(HomeSectionsAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RecentVideosFragment recentVideosFragment = new RecentVideosFragment();
                // The adapter context must be a MainActivity, because it is cast to both
                // AppCompatActivity and MainActivity below.
                Context mContext = adapter.context;
                FragmentActivity fragmentActivity = (AppCompatActivity) mContext;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                a_2 fragmentTransaction = ViewHelpers.beginTransaction(supportFragmentManager, supportFragmentManager);
                fragmentTransaction.f = 4097;
                fragmentTransaction.i((Fragment) fragmentActivity.getSupportFragmentManager().c.f().get(fragmentActivity.getSupportFragmentManager().C()));
                // The same string is used as both the fragment tag and the back-stack name, so the
                // screen can be found and popped by its label.
                fragmentTransaction.d(R.id.fragment, recentVideosFragment, mContext.getString(R.string.recently), 1);
                fragmentTransaction.c(mContext.getString(R.string.recently));
                fragmentTransaction.g(false);
                ActionBar actionBar = ((MainActivity) mContext).getSupportActionBar();
                // Throws at once if the activity has no action bar, rather than failing later on
                // the title update.
                Objects.requireNonNull(actionBar);
                actionBar.t(mContext.getString(R.string.recently));
                ((MainActivity) mContext).selectNavItem(4);
                return;
            default:
                LiveEventFragment liveEventFragment = new LiveEventFragment();
                Context mContext2 = adapter.context;
                FragmentActivity fragmentActivity2 = (AppCompatActivity) mContext2;
                FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
                a_2 fragmentTransaction2 = ViewHelpers.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                fragmentTransaction2.f = 4097;
                fragmentTransaction2.i((Fragment) fragmentActivity2.getSupportFragmentManager().c.f().get(fragmentActivity2.getSupportFragmentManager().C()));
                fragmentTransaction2.d(R.id.fragment, liveEventFragment, mContext2.getString(R.string.live_event), 1);
                fragmentTransaction2.c(mContext2.getString(R.string.live_event));
                fragmentTransaction2.g(false);
                ActionBar actionBar2 = ((MainActivity) mContext2).getSupportActionBar();
                Objects.requireNonNull(actionBar2);
                actionBar2.t(mContext2.getString(R.string.live_event));
                ((MainActivity) mContext2).selectNavItem(5);
                return;
        }
    }
}
