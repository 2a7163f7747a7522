/*
 * Routes taps from the category search grid. A selection is passed to the fragment's ApiClient
 * with an empty view type. An item click opens PostIDActivity with the tapped category's id and
 * name, tagged with the categories page type. The listener stores only its CategorySearchFragment
 * and reads that fragment's adapters and item list when a tap arrives.
 */
package search;

import android.content.Intent;

import com.altavel.www.R;
import com.altavel.www.activity.PostIDActivity;

import model.CategoryItem;

import adapter.OnItemSelectListener;

import callback.AdItemListener;

public final class CategoryClickListener implements AdItemListener, OnItemSelectListener {

    public final CategorySearchFragment fragment;

    public CategoryClickListener(CategorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(int position) {
        fragment.adapter.handleClick(position, "");
    }

    @Override
    public final void onItemClick(int position, String viewType) {

        // Nothing starts when the adapter holds null at this position. When it is non-null, the id
        // and name are read from the fragment's own items list at the same position, cast to
        // CategoryItem.
        if (fragment.categoryAdapter.items.get(position) != null) {

            Intent intent = new Intent(fragment.getActivity(), PostIDActivity.class);
            intent.putExtra("page_type", fragment.getString(R.string.categories));
            intent.putExtra("id", ((CategoryItem) fragment.items.get(position)).id);
            intent.putExtra("name", ((CategoryItem) fragment.items.get(position)).name);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            fragment.startActivity(intent);
        }
    }
}
