/*
 * Filters the live-events adapter's full list by the typed text and swaps the adapter's shown list
 * for the result. performFiltering builds the matches on Filter's worker thread. publishResults
 * then sets them on the main thread, notifies the adapter, sets the fragment's empty-state message
 * and refreshes that state.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import adapter.FeedAdapter;
import app.home2.VideoListFragment;
import model.EventItem;

/** Live events search box: keeps the events whose title or team names contain the text (kind 1); none shows the screen's empty message. */
public final class SearchFilter extends Filter {
    public final VideoListFragment fragment;
    public final FeedAdapter adapter;
    public final int kind;

    public SearchFilter(VideoListFragment fragment, int kind) {
        this.fragment = fragment;
        this.adapter = fragment.feedAdapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        // Query and fields are lower-cased with Locale.ROOT, so matching ignores case the same way
        // on any device language.
        String q = text.toString().toLowerCase(Locale.ROOT);
        ArrayList<Object> found = new ArrayList<>();
        for (Object o : adapter.allItems) {
            EventItem e = (EventItem) o;
            // Title and team names are searched as one string. For example, "Final", "Reds" and
            // "Blues" become "final reds blues", which "red" matches.
            if (e != null && (e.title + " " + e.teamOneName + " " + e.teamTwoName).toLowerCase(Locale.ROOT).contains(q)) found.add(e);
        }
        FilterResults results = new FilterResults();
        // An empty query gives back the full list object itself rather than the matches.
        results.values = q.isEmpty() ? adapter.allItems : found;
        results.count = ((ArrayList) results.values).size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence text, FilterResults results) {
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
        // The message is set on each result, so a count of 0 shows "no data found" as the empty
        // state.
        fragment.errorMessage = fragment.getString(com.altavel.www.R.string.err_no_data_found);
        fragment.updateEmptyState();
    }
}
