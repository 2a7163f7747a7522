/*
 * Joins the live search list's two click paths. A click carrying only a position goes to the
 * ApiClient's handleClick with an empty view type. A click that also carries a view type opens the
 * item through LiveSearchFragment.openItem.
 */
package search;

import callback.AdItemListener;

import listener.ItemClickListener;

public final class LiveClickListener implements AdItemListener, ItemClickListener {

    public final LiveSearchFragment fragment;

    public LiveClickListener(LiveSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        fragment.adapter.handleClick(position, "");
    }

    @Override
    public final void onItemClick(int position, String viewType) {
        fragment.openItem(position);
    }
}
