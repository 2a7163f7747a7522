/*
 * Opens a section screen when a home section is tapped. It reads the HomeSection at the holder's
 * current absolute adapter position in adapter.items, builds the matching fragment, and runs the
 * same transaction in each branch. That transaction applies an open transition, hides the fragment
 * at the list index equal to the back-stack entry count, adds the new fragment into R.id.fragment
 * under a string tag, and pushes it onto the back stack under that same string. It then sets the
 * action-bar title and marks a navigation item active on MainActivity. Mode 0 opens the category
 * list for the section's id; every other mode dispatches on the section's type string.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HomeAdapter;
import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import model.HomeSection;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import java.util.Objects;

public final class HomeItemClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeAdapter adapter;
    /**
     * The holder is kept so that its position is read at click time rather than at construction,
     * which follows any moves since binding.
     */
    public final RecyclerView.ViewHolder holder;

    public HomeItemClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CategoryListFragment categoriesFragment = new CategoryListFragment();
                Bundle bundle = new Bundle();
                // The arguments are attached before the transaction so that CategoryListFragment
                // has them when it is created; the keys must match the ones that fragment reads.
                bundle.putBoolean("ishome", true);
                bundle.putString("id", ((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).id);
                categoriesFragment.setArguments(bundle);

                Context mContext = adapter.activity;
                // The context is cast to AppCompatActivity to reach its support fragment manager;
                // any other kind of context throws ClassCastException here.
                FragmentActivity fragmentActivity = (AppCompatActivity) mContext;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                // The calls that follow only record operations on this transaction; they take
                // effect together when it is committed.
                FragmentTransaction fragmentTransaction = ViewHelpers.beginTransaction(supportFragmentManager, supportFragmentManager);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Picks the fragment whose index in getFragments() equals the back-stack depth,
                // e.g. index 0 with an empty back stack or index 2 after two pushes. The fragment
                // is hidden rather than removed, so it stays alive beneath the new one.
                fragmentTransaction.hide((Fragment) fragmentActivity.getSupportFragmentManager().getFragments().get(fragmentActivity.getSupportFragmentManager().getBackStackEntryCount()));
                // Using add instead of replace keeps the hidden fragment in place. Because the
                // transaction is on the back stack, pressing Back reverses both the add and the
                // hide.
                fragmentTransaction.add(R.id.fragment, categoriesFragment, mContext.getString(R.string.categories));
                fragmentTransaction.addToBackStack(mContext.getString(R.string.categories));
                // commit schedules the transaction asynchronously, so the title and navigation
                // changes below run before the fragment is attached.
                fragmentTransaction.commit();
                ActionBar actionBar = ((MainActivity) mContext).getSupportActionBar();
                // requireNonNull fails with NullPointerException right here if the activity has no
                // action bar, rather than at setTitle.
                Objects.requireNonNull(actionBar);
                // Only this branch takes its title from the section data; the other branches set
                // fixed string titles. Navigation item 5 is marked active afterwards.
                actionBar.setTitle(((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).title);
                ((MainActivity) mContext).setActiveNavItem(5);
                return;
            default:
                // String.equals is called on the section's type, so a null type throws
                // NullPointerException. Any type other than recently, latest or trending falls
                // through to the collection branch.
                if (((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).type.equals("recently")) {
                    // No arguments are passed, so the recent screen opened here is the same
                    // whichever section was tapped.
                    RecentVideosFragment recentVideosFragment = new RecentVideosFragment();
                    Context mContext1 = adapter.activity;
                    FragmentActivity fragmentActivity1 = (AppCompatActivity) mContext1;
                    FragmentManager supportFragmentManager1 = fragmentActivity1.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction1 = ViewHelpers.beginTransaction(supportFragmentManager1, supportFragmentManager1);
                    fragmentTransaction1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction1.hide((Fragment) fragmentActivity1.getSupportFragmentManager().getFragments().get(fragmentActivity1.getSupportFragmentManager().getBackStackEntryCount()));
                    fragmentTransaction1.add(R.id.fragment, recentVideosFragment, mContext1.getString(R.string.recently));
                    fragmentTransaction1.addToBackStack(mContext1.getString(R.string.recently));
                    fragmentTransaction1.commit();
                    ActionBar actionBar1 = ((MainActivity) mContext1).getSupportActionBar();
                    Objects.requireNonNull(actionBar1);
                    // Each branch sets a fixed title and navigation item: recently uses 4, latest
                    // 1, trending 2, and both the collection and category screens use 5.
                    actionBar1.setTitle(mContext1.getString(R.string.recently));
                    ((MainActivity) mContext1).setActiveNavItem(4);
                    return;
                } else if (((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).type.equals("latest")) {
                    // Like the recent branch, this takes no section-specific arguments.
                    LatestFeedFragment latestFragment = new LatestFeedFragment();
                    Context mContext2 = adapter.activity;
                    FragmentActivity fragmentActivity2 = (AppCompatActivity) mContext2;
                    FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction2 = ViewHelpers.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                    fragmentTransaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction2.hide((Fragment) fragmentActivity2.getSupportFragmentManager().getFragments().get(fragmentActivity2.getSupportFragmentManager().getBackStackEntryCount()));
                    fragmentTransaction2.add(R.id.fragment, latestFragment, mContext2.getString(R.string.latest));
                    fragmentTransaction2.addToBackStack(mContext2.getString(R.string.latest));
                    fragmentTransaction2.commit();
                    ActionBar actionBar2 = ((MainActivity) mContext2).getSupportActionBar();
                    Objects.requireNonNull(actionBar2);
                    actionBar2.setTitle(mContext2.getString(R.string.latest));
                    ((MainActivity) mContext2).setActiveNavItem(1);
                    return;
                } else if (((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).type.equals("trending")) {
                    // Opens the same trending screen for any section whose type is trending.
                    TrendingFragment trendingFragment = new TrendingFragment();
                    Context mContext3 = adapter.activity;
                    FragmentActivity fragmentActivity3 = (AppCompatActivity) mContext3;
                    FragmentManager supportFragmentManager3 = fragmentActivity3.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction3 = ViewHelpers.beginTransaction(supportFragmentManager3, supportFragmentManager3);
                    fragmentTransaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction3.hide((Fragment) fragmentActivity3.getSupportFragmentManager().getFragments().get(fragmentActivity3.getSupportFragmentManager().getBackStackEntryCount()));
                    fragmentTransaction3.add(R.id.fragment, trendingFragment, mContext3.getString(R.string.trending));
                    fragmentTransaction3.addToBackStack(mContext3.getString(R.string.trending));
                    fragmentTransaction3.commit();
                    ActionBar actionBar3 = ((MainActivity) mContext3).getSupportActionBar();
                    Objects.requireNonNull(actionBar3);
                    actionBar3.setTitle(mContext3.getString(R.string.trending));
                    ((MainActivity) mContext3).setActiveNavItem(2);
                    return;
                } else {
                    CollectionFragment collectionFragment = new CollectionFragment();
                    Bundle bundle4 = new Bundle();
                    // Only the section id is handed to CollectionFragment.
                    bundle4.putString("id", ((HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition())).id);
                    collectionFragment.setArguments(bundle4);
                    Context mContext4 = adapter.activity;
                    FragmentActivity fragmentActivity4 = (AppCompatActivity) mContext4;
                    FragmentManager supportFragmentManager4 = fragmentActivity4.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction4 = ViewHelpers.beginTransaction(supportFragmentManager4, supportFragmentManager4);
                    fragmentTransaction4.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction4.hide((Fragment) fragmentActivity4.getSupportFragmentManager().getFragments().get(fragmentActivity4.getSupportFragmentManager().getBackStackEntryCount()));
                    // The tag and back-stack name for the collection screen use the live string.
                    fragmentTransaction4.add(R.id.fragment, collectionFragment, mContext4.getString(R.string.live));
                    fragmentTransaction4.addToBackStack(mContext4.getString(R.string.live));
                    fragmentTransaction4.commit();
                    ActionBar actionBar4 = ((MainActivity) mContext4).getSupportActionBar();
                    Objects.requireNonNull(actionBar4);
                    // The title is read from the holder's own title view, not from the section, so
                    // this branch needs the tapped holder to be a TitledListViewHolder or the cast
                    // throws ClassCastException.
                    actionBar4.setTitle(((TitledListViewHolder) holder).title.getText().toString());
                    ((MainActivity) mContext4).setActiveNavItem(5);
                    return;
                }
        }
    }
}
