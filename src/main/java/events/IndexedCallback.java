package events;

import android.app.Activity;
import android.content.Intent;

import com.altavel.www.R;
import com.altavel.www.activity.PostIDActivity;
import com.altavel.www.activity.VideoDetailsActivity;

import adapter.HomeAdapter;
import callback.AdItemListener;
import model.CategoryItem;
import model.HomeSection;

/**
 * Opens an item tapped in a section of the home page (kind 27) or the search page (kind 24): the
 * section is the adapter's selectedPosition. A category opens its posts; a video or an event opens
 * its details.
 */
public final class IndexedCallback implements AdItemListener {
    public final HomeAdapter adapter;
    public final int kind;

    public IndexedCallback(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, String type) {
        Activity activity = adapter.activity;
        // The section comes from selectedPosition. The tapped position only indexes inside that
        // section's list.
        HomeSection section = adapter.items.get(adapter.selectedPosition);
        Intent intent;
        // The type is compared with the localized resource text, so callers must pass that same
        // string.
        if (type.equals(activity.getString(R.string.categories))) {
            CategoryItem category = section.categoryList.get(position);
            intent = new Intent(activity, PostIDActivity.class);
            intent.putExtra("page_type", activity.getString(R.string.categories));
            intent.putExtra("id", category.id);
            intent.putExtra("name", category.name);
        } else {
            intent = new Intent(activity, VideoDetailsActivity.class);
            // Everything that is not a live event reads from liveList, so videos and any other
            // type share it.
            intent.putExtra("post_id", type.equals(activity.getString(R.string.live_event))
                    ? section.eventList.get(position).id : section.liveList.get(position).id);
        }
        activity.startActivity(intent);
    }
}
