package search;

import callback.AdItemListener;


/**
 * Sends a selection to the fragment's interstitial call and a click to openItem, both with the
 * same position.
 */
public final class LiveClickListener implements AdItemListener {

    public final LiveSearchFragment fragment;

    public LiveClickListener(LiveSearchFragment fragment) {
        this.fragment = fragment;
    }

        public final void onItemSelected(int position) {
        fragment.adapter.handleClick(position, "");
    }

    @Override
    public final void onItemClick(int position, String viewType) {
        fragment.openItem(position);
    }
}
