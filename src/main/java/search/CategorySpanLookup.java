/*
 * Tells the category grid how many columns each position covers. mode picks one of two rules, and
 * each rule gives either the full span count or 1.
 */
package search;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CategorySpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;
    public final CategorySearchFragment fragment;

    public CategorySpanLookup(CategorySearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // rows of view type -2 and the row after the last item take the full width
    @Override
    public final int getSpanSize(int position) {

        switch (mode) {

            // Mode 0 widens only the position equal to items.size(), one past the last item. For
            // example, with 10 items and 3 columns, position 10 gets 3 and positions 0 to 9 get 1
            // each.
            case 0: return position ==  fragment.categoryAdapter.items.size() ? fragment.layoutManager.getSpanCount() : 1;

            default:
                return (fragment.categoryAdapter.getItemViewType(position) == -2
                        || position ==  fragment.categoryAdapter.items.size()) ? fragment.layoutManager.getSpanCount() : 1;
        }
    }
}
