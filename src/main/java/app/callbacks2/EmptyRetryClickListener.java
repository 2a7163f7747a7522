/*
 * Routes clicks from many screens through one listener: the constructor stores an action number
 * plus two untyped objects, and onClick switches on that number, casting target and host to the
 * types each case expects before acting on them. Most cases are empty-state retry buttons that
 * swap the empty icon for a progress bar and post a delayed ActionRunnable back to their screen.
 * Others toggle password visibility, switch the similar-video layout, open a category, open a
 * similar video, forward adapter selections, or hand a stream to an external player. All state
 * lives in the objects passed in.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;
import com.altavel.www.activity.MainActivity;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.SignInActivity;
import com.altavel.www.activity.VideoDetailsActivity;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8;

import adapter.FeedAdapter;
import adapter.HomeAdapter;
import adapter.NativeAdAdapter;
import adapter.SimilarGridViewHolder;
import adapter.SimilarListViewHolder;
import app.home2.CategoryListFragment;
import app.home2.CollectionFragment;
import app.home2.LatestFeedFragment;
import app.home2.RecentVideosFragment;
import app.home2.TrendingFragment;
import app.home2.VideoListFragment;
import app.player.fragments.PlayerFragment;
import handler.ItemClickHandler;
import session.ActivityHelper;
import model.EventItem;
import model.HomeSection;
import model.VideoItem;
import app.dashboard.DashboardFragment;
import app.util.ViewHelpers;
import search.CategorySearchFragment;
import search.HomeSearchFragment;
import search.LiveSearchFragment;
import crypto.SecureStringHelper;
import ui.listeners.ActionRunnable;

import java.util.List;
import java.util.Objects;

public final class EmptyRetryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 18 have their own cases and any other value falls
     * to the external-player branch.
     */
    public final int actionId;
    /**
     * Cast in onClick to a type that depends on actionId, for example PostIDActivity for 0 and
     * PlayerFragment for the default; a wrong pairing throws ClassCastException at click time, not
     * at construction.
     */
    public final Object target;
    /**
     * Second object for the chosen case: a root view for retry cases, an ImageView for the two
     * icon toggles, a view holder for cases 3 to 5, an ItemClickHandler for 6 and 7, and an
     * ActivityHelper for the default.
     */
    public final Object host;

    public EmptyRetryClickListener(int actionId, Object target, Object host) {
        this.actionId = actionId;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {

            // Empty state retry: hide the icon, show progress and reload after a short delay
            case 0: {
                PostIDActivity activity = (PostIDActivity) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                // new Handler() binds to the looper of the thread running onClick, normally the
                // main thread, so the runnable with code 27 runs there half a second later.
                new Handler().postDelayed(new ActionRunnable(27, activity, rootView), 500L);
                break;
            }

            // Toggles password visibility
            case 1: {
                SignInActivity activity = (SignInActivity) target;
                // Flips the stored flag and keeps the new value; for example false becomes true,
                // so the icon switches to ic_login_visibility and the field shows plain text.
                Boolean visible = activity.passwordVisible = !activity.passwordVisible;
                Boolean isTrue = Boolean.TRUE;
                int iconRes = isTrue.equals(visible)
                        ? R.drawable.ic_login_visibility
                        : R.drawable.ic_login_visibility_off;
                ((ImageView) host).setImageResource(iconRes);
                // Reads the flag again, already updated above, so icon and text mode always agree;
                // HideReturnsTransformationMethod shows the characters and
                // PasswordTransformationMethod masks them.
                activity.passwordEdit.setTransformationMethod(
                        isTrue.equals(activity.passwordVisible)
                                ? HideReturnsTransformationMethod.getInstance()
                                : PasswordTransformationMethod.getInstance());
                break;
            }

            // Switches the similar list between grid and list layout
            case 2: {
                VideoDetailsActivity activity = (VideoDetailsActivity) target;
                ActivityHelper activityHelper = activity.prefsHelper;
                // The new value is the inverse of the stored one, which defaults to false, so the
                // first tap turns grid mode on.
                boolean isEnable = !activityHelper.sharedPreferences
                        .getBoolean("grid_similar", false);
                SharedPreferences.Editor editor = activityHelper.editor;
                editor.putBoolean("grid_similar", isEnable);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the read on the next line already sees the new value.
                editor.apply();
                // Grid mode on shows the list icon, grid mode off shows the grid icon.
                int iconRes = Boolean.TRUE.equals(Boolean.valueOf(activity.prefsHelper.sharedPreferences
                        .getBoolean("grid_similar", false)))
                        ? R.drawable.ic_round_list
                        : R.drawable.ic_grid_view;
                ((ImageView) host).setImageResource(iconRes);
                // Called only after the preference and icon have been updated.
                activity.refreshSimilarList();
                break;
            }

            // Reports the holder's absolute adapter position to the adapter's listener; a holder
            // that is no longer bound gives NO_POSITION (-1), which is passed on as is.
            case 3: {
                NativeAdAdapter hostAdapter = (NativeAdAdapter) target;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) host;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                int position = holder.getAbsoluteAdapterPosition();
                hostAdapter.listener.onItemSelected(position);
                break;
            }

            // Finds the clicked item in the full list and selects it there
            case 4: {
                FeedAdapter hostAdapter = (FeedAdapter) target;
                // The id is read from the adapter's visible list at the holder position and then
                // searched in allItems, so the index handed on is the one in allItems; if items is
                // [B] and allItems is [A, B], a click on B passes 1.
                String itemId = ((EventItem) hostAdapter.items
                        .get(((RecyclerView.ViewHolder) host).getAdapterPosition())).id;
                // Stays 0 when no id matches or allItems is empty, so index 0 is passed in that
                // case.
                int cachedPos = 0;
                int index = 0;
                while (true) {
                    List allItems = hostAdapter.allItems;
                    if (index >= allItems.size()) {
                        break;
                    }
                    if (itemId.equals(((EventItem) allItems.get(index)).id)) {
                        cachedPos = index;
                        break;
                    }
                    index++;
                }
                hostAdapter.apiClient.handleClick(cachedPos, "");
                break;
            }

            // Opens the videos of the clicked category
            case 5: {
                // The clicked section's id goes into the arguments as "id" with ishome set to
                // true; the action bar title below comes from the same section.
                HomeAdapter hostAdapter = (HomeAdapter) target;
                Fragment fragment = new CategoryListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) host;
                int position = holder.getAbsoluteAdapterPosition();
                List categories = hostAdapter.items;
                bundle.putString("id", ((HomeSection) categories.get(position)).id);
                fragment.setArguments(bundle);
                Context context = hostAdapter.activity;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction =
                        ViewHelpers.beginTransaction(fragmentManager, fragmentManager);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Hides the fragment whose index equals the back-stack entry count: with no
                // entries that is index 0, with one entry index 1; the new fragment is added over
                // it under the categories tag and the step is pushed so Back undoes it.
                transaction.hide((Fragment) activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.categories));
                transaction.addToBackStack(context.getString(R.string.categories));
                transaction.commit();
                // The adapter's context is cast to both AppCompatActivity and MainActivity, so
                // this case only works when that context is a MainActivity.
                MainActivity mainActivity = (MainActivity) context;
                ActionBar actionBar = mainActivity.getSupportActionBar();
                // Throws NullPointerException if the activity has no support action bar. In that
                // case the title is not set and setActiveNavItem is not reached.
                Objects.requireNonNull(actionBar);
                actionBar.setTitle(((HomeSection) categories.get(holder.getAbsoluteAdapterPosition())).title);
                mainActivity.setActiveNavItem(5);
                break;
            }

            // Opens the clicked similar video
            case 6: {
                // getLayoutPosition indexes similarList directly; the page is scrolled to the top
                // and loadVideoDetails reloads the screen for the new videoId.
                int pos = ((SimilarGridViewHolder) target).getLayoutPosition();
                VideoDetailsActivity activity = (VideoDetailsActivity) ((ItemClickHandler) host).owner;
                activity.videoId = ((VideoItem) activity.similarList.get(pos)).id;
                activity.scrollView.scrollTo(0, 0);
                activity.loadVideoDetails();
                break;
            }

            case 7: {
                // Same as case 6, but for the list-style holder.
                int pos = ((SimilarListViewHolder) target).getLayoutPosition();
                VideoDetailsActivity activity = (VideoDetailsActivity) ((ItemClickHandler) host).owner;
                activity.videoId = ((VideoItem) activity.similarList.get(pos)).id;
                activity.scrollView.scrollTo(0, 0);
                activity.loadVideoDetails();
                break;
            }

            case 8: {
                // Forwards the clicked view, with target and host passed through after the casts.
                m8.a((m8) target, (a8_2) host, v);
                break;
            }

            case 9: {
                DashboardFragment fragment = (DashboardFragment) target;
                View rootView = (View) host;
                // Cases 9 to 18 repeat case 0 for other screens, each posting its own runnable
                // code: 14 for case 9, then 18 to 26 for cases 10 to 18.
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(14, fragment, rootView), 500L);
                break;
            }

            case 10: {
                CategoryListFragment fragment = (CategoryListFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(18, fragment, rootView), 500L);
                break;
            }

            case 11: {
                VideoListFragment fragment = (VideoListFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(19, fragment, rootView), 500L);
                break;
            }

            case 12: {
                LatestFeedFragment fragment = (LatestFeedFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(20, fragment, rootView), 500L);
                break;
            }

            case 13: {
                RecentVideosFragment fragment = (RecentVideosFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(21, fragment, rootView), 500L);
                break;
            }

            case 14: {
                CollectionFragment fragment = (CollectionFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(22, fragment, rootView), 500L);
                break;
            }

            case 15: {
                TrendingFragment fragment = (TrendingFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(23, fragment, rootView), 500L);
                break;
            }

            case 16: {
                CategorySearchFragment fragment = (CategorySearchFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(24, fragment, rootView), 500L);
                break;
            }

            case 17: {
                HomeSearchFragment fragment = (HomeSearchFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(25, fragment, rootView), 500L);
                break;
            }

            case 18: {
                LiveSearchFragment fragment = (LiveSearchFragment) target;
                View rootView = (View) host;
                rootView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                rootView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActionRunnable(26, fragment, rootView), 500L);
                break;
            }

            // Plays the stream in the external player, or opens its store page if it is missing
            default: {
                // host supplies both the preferences and the helper that decrypts the stored
                // "player" value, which is used as the target package name.
                ActivityHelper activityHelper = (ActivityHelper) host;
                SecureStringHelper secureHelper = activityHelper.secureStringHelper;
                SharedPreferences prefs = activityHelper.sharedPreferences;
                PlayerFragment fragment = (PlayerFragment) target;

                // An empty streamUrl skips the intent and only shows the not-found toast.
                if (!fragment.streamUrl.isEmpty()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEARCH);
                        // setPackage limits the ACTION_SEARCH intent to that one package.
                        intent.setPackage(secureHelper.decrypt(prefs.getString("player", "")));
                        intent.putExtra("video_title", fragment.streamName);
                        intent.putExtra("video_url", fragment.streamUrl);
                        // The agent extra is always present: the fragment's user agent when
                        // enabled, otherwise an empty string.
                        if (fragment.userAgentOnOff) {
                            intent.putExtra("video_agent", fragment.userAgent);
                        } else {
                            intent.putExtra("video_agent", "");
                        }
                        // inferContentType derives a media3 content type constant from the URI,
                        // for example from its file extension, and sends it as video_type.
                        intent.putExtra("video_type", androidx.media3.common.util.Util.inferContentType(Uri.parse(fragment.streamUrl)));
                        intent.setType("text/plain");
                        // FLAG_ACTIVITY_NEW_TASK starts the player in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        // Any exception above, such as no activity handling the intent, leads to
                        // viewing the store details page for the same decrypted package name; this
                        // fallback is not wrapped in its own try, so a failure there propagates
                        // out of onClick.
                        e.printStackTrace();
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + secureHelper.decrypt(prefs.getString("player", "")))));
                    }
                } else {
                    Toast.makeText(fragment.getActivity(),
                            fragment.getString(R.string.stream_not_found),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public EmptyRetryClickListener(
            RecyclerView.ViewHolder holder,
            ItemClickHandler clickHandler,
            VideoItem item,
            int actionId
    ) {
        // Stores the holder as target and the click handler as host, the pairing that cases 6 and
        // 7 cast back.
        this.actionId = actionId;
        this.target = holder;
        this.host = clickHandler;
    }
}
