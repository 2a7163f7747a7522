/*
 * Handles a submitted query for the screen chosen by kind. The query is first stored in
 * AppConfig.searchQuery. Kind 22 then reloads its own CategorySearchFragment from page one; kind
 * 17 pushes a new CategorySearchFragment, and every other kind pushes a LiveSearchFragment over
 * the current fragment.
 */
package search;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.altavel.www.R;

import config.AppConfig;

/**
 * Search box of the categories (17: opens the category search), recent (19: opens the live search)
 * and category search (22: searches again in place) screens.
 */
public final class ClassFinder implements SearchView.OnQueryTextListener {
    public final Fragment fragment;
    public final int kind;

    public ClassFinder(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        AppConfig.searchQuery = query;
        if (kind == 22) {
            CategorySearchFragment f = (CategorySearchFragment) fragment;
            // Paging state is reset before loadCategories, so the new query starts at page 1 with
            // an empty, redrawn list.
            f.page = 1;
            f.isLastPage = f.isRefreshing = false;
            f.items.clear();
            if (f.categoryAdapter != null) f.categoryAdapter.notifyDataSetChanged();
            f.loadCategories();
            return false;
        }
        Fragment search = kind == 17 ? new CategorySearchFragment() : new LiveSearchFragment();
        String tag = fragment.getString(R.string.search);
        // The current fragment is hidden, not replaced, and the back stack entry under the search
        // tag lets Back return to it.
        fragment.getParentFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .hide(fragment).add(R.id.fragment, search, tag).addToBackStack(tag).commit();
        // Returning false lets the SearchView run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // true marks every typed change as handled, so nothing searches before submit.
        return true;
    }
}
