package r8;

import com.altavel.www.activity.PostIDActivity;

import adapter.PositionListener;
import api.ApiClient;
import app.home2.LatestFeedFragment;
import app.home2.TrendingFragment;

/**
 * Video tap in the latest (18), post list (19) and trending (20) grids: a locked video opens through
 * a credit, any other after the ad step.
 */
public final class PostClickHandler implements PositionListener {
    public final Object target;
    public final int kind;

    public PostClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private ApiClient client() {
        // For kind 18 the client is the fragment's adapter field. Any kind other than 18 or 19 is
        // taken as trending.
        switch (kind) {
            case 18: return ((LatestFeedFragment) target).adapter;
            case 19: return ((PostIDActivity) target).apiClient;
            default: return ((TrendingFragment) target).apiClient;
        }
    }

    @Override
    public void onPositionSelected(int pos) {
        // The listener passed is the same client's own, read fresh on each call.
        client().checkCredit(pos, client().listener);
    }

    @Override
    public void onPositionClicked(int pos) {
        client().handleClick(pos, "");
    }
}
