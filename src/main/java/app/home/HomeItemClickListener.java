package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeSectionsAdapter;
import app.home2.CategoriesFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import model.HomeSection;
import app.util.ViewHelpers;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;

import java.util.Objects;

/**
 * Mode 0 opens categories for the tapped section. Other modes route by the section's type string.
 */
public final class HomeItemClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeSectionsAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HomeItemClickListener(HomeSectionsAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CategoriesFragment categoriesFragment = new CategoriesFragment();
                Bundle bundle = new Bundle();
                // Tells the categories screen it was opened from home.
                bundle.putBoolean("ishome", true);
                // The position is read at click time. If the holder is no longer bound, the list
                // lookup fails.
                bundle.putString("id", ((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).id);
                categoriesFragment.setArguments(bundle);

                Context mContext = adapter.context;
                FragmentActivity fragmentActivity = (AppCompatActivity) mContext;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                a_2 fragmentTransaction = ViewHelpers.beginTransaction(supportFragmentManager, supportFragmentManager);
                fragmentTransaction.f = 4097;
                fragmentTransaction.i((Fragment) fragmentActivity.getSupportFragmentManager().c.f().get(fragmentActivity.getSupportFragmentManager().C()));
                fragmentTransaction.d(R.id.fragment, categoriesFragment, mContext.getString(R.string.categories), 1);
                fragmentTransaction.c(mContext.getString(R.string.categories));
                fragmentTransaction.g(false);
                ActionBar actionBar = ((MainActivity) mContext).getSupportActionBar();
                Objects.requireNonNull(actionBar);
                actionBar.t(((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).title);
                ((MainActivity) mContext).selectNavItem(5);
                return;
            default:
                // The type is compared case-sensitively. Any value other than recently, latest or
                // trending falls through to the collection screen.
                if (((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).type.equals("recently")) {
                    RecentVideosFragment recentVideosFragment = new RecentVideosFragment();
                    Context mContext1 = adapter.context;
                    FragmentActivity fragmentActivity1 = (AppCompatActivity) mContext1;
                    FragmentManager supportFragmentManager1 = fragmentActivity1.getSupportFragmentManager();
                    a_2 fragmentTransaction1 = ViewHelpers.beginTransaction(supportFragmentManager1, supportFragmentManager1);
                    fragmentTransaction1.f = 4097;
                    fragmentTransaction1.i((Fragment) fragmentActivity1.getSupportFragmentManager().c.f().get(fragmentActivity1.getSupportFragmentManager().C()));
                    fragmentTransaction1.d(R.id.fragment, recentVideosFragment, mContext1.getString(R.string.recently), 1);
                    fragmentTransaction1.c(mContext1.getString(R.string.recently));
                    fragmentTransaction1.g(false);
                    ActionBar actionBar1 = ((MainActivity) mContext1).getSupportActionBar();
                    Objects.requireNonNull(actionBar1);
                    actionBar1.t(mContext1.getString(R.string.recently));
                    ((MainActivity) mContext1).selectNavItem(4);
                    return;
                } else if (((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).type.equals("latest")) {
                    LatestFragment latestFragment = new LatestFragment();
                    Context mContext2 = adapter.context;
                    FragmentActivity fragmentActivity2 = (AppCompatActivity) mContext2;
                    FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
                    a_2 fragmentTransaction2 = ViewHelpers.beginTransaction(supportFragmentManager2, supportFragmentManager2);
                    fragmentTransaction2.f = 4097;
                    fragmentTransaction2.i((Fragment) fragmentActivity2.getSupportFragmentManager().c.f().get(fragmentActivity2.getSupportFragmentManager().C()));
                    fragmentTransaction2.d(R.id.fragment, latestFragment, mContext2.getString(R.string.latest), 1);
                    fragmentTransaction2.c(mContext2.getString(R.string.latest));
                    fragmentTransaction2.g(false);
                    ActionBar actionBar2 = ((MainActivity) mContext2).getSupportActionBar();
                    Objects.requireNonNull(actionBar2);
                    actionBar2.t(mContext2.getString(R.string.latest));
                    ((MainActivity) mContext2).selectNavItem(1);
                    return;
                } else if (((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).type.equals("trending")) {
                    TrendingFragment trendingFragment = new TrendingFragment();
                    Context mContext3 = adapter.context;
                    FragmentActivity fragmentActivity3 = (AppCompatActivity) mContext3;
                    FragmentManager supportFragmentManager3 = fragmentActivity3.getSupportFragmentManager();
                    a_2 fragmentTransaction3 = ViewHelpers.beginTransaction(supportFragmentManager3, supportFragmentManager3);
                    fragmentTransaction3.f = 4097;
                    fragmentTransaction3.i((Fragment) fragmentActivity3.getSupportFragmentManager().c.f().get(fragmentActivity3.getSupportFragmentManager().C()));
                    fragmentTransaction3.d(R.id.fragment, trendingFragment, mContext3.getString(R.string.trending), 1);
                    fragmentTransaction3.c(mContext3.getString(R.string.trending));
                    fragmentTransaction3.g(false);
                    ActionBar actionBar3 = ((MainActivity) mContext3).getSupportActionBar();
                    Objects.requireNonNull(actionBar3);
                    actionBar3.t(mContext3.getString(R.string.trending));
                    ((MainActivity) mContext3).selectNavItem(2);
                    return;
                } else {
                    CollectionFragment collectionFragment = new CollectionFragment();
                    Bundle bundle4 = new Bundle();
                    // The collection is chosen by the section id, not by its type.
                    bundle4.putString("id", ((HomeSection) adapter.sections.get(holder.getAbsoluteAdapterPosition())).id);
                    collectionFragment.setArguments(bundle4);
                    Context mContext4 = adapter.context;
                    FragmentActivity fragmentActivity4 = (AppCompatActivity) mContext4;
                    FragmentManager supportFragmentManager4 = fragmentActivity4.getSupportFragmentManager();
                    a_2 fragmentTransaction4 = ViewHelpers.beginTransaction(supportFragmentManager4, supportFragmentManager4);
                    fragmentTransaction4.f = 4097;
                    fragmentTransaction4.i((Fragment) fragmentActivity4.getSupportFragmentManager().c.f().get(fragmentActivity4.getSupportFragmentManager().C()));
                    // Every collection shares one tag and back-stack name, so entries for
                    // different collections cannot be told apart by name.
                    fragmentTransaction4.d(R.id.fragment, collectionFragment, mContext4.getString(R.string.live), 1);
                    fragmentTransaction4.c(mContext4.getString(R.string.live));
                    fragmentTransaction4.g(false);
                    ActionBar actionBar4 = ((MainActivity) mContext4).getSupportActionBar();
                    Objects.requireNonNull(actionBar4);
                    // The title is taken from the row's view, so this branch requires the holder
                    // to be a TitledListViewHolder; any other holder throws ClassCastException.
                    actionBar4.t(((TitledListViewHolder) holder).title.getText().toString());
                    ((MainActivity) mContext4).selectNavItem(5);
                    return;
                }
        }
    }
}
