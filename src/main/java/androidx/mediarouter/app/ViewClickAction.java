package androidx.mediarouter.app;

import android.app.Dialog;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.home2.LatestFeedFragment;
import app.home2.VideoListFragment;
import search.LiveSearchFragment;

/**
 * Click listener for several screens; the kind picks the target's type: 14 opens the drawer, 23
 * closes the toast dialog, 24, 25 and 29 scroll a list screen back to its top.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 14:
                ((DrawerLayout) target).openDrawer(GravityCompat.START);
                break;
            case 23:
                ((Dialog) target).dismiss();
                break;
            case 24:
                ((VideoListFragment) target).recyclerView.smoothScrollToPosition(0);
                break;
            case 25:
                ((LatestFeedFragment) target).recyclerView.smoothScrollToPosition(0);
                break;
            // Any kind other than 14, 23, 24 and 25 lands here. That includes 29, and the target
            // must then be a LiveSearchFragment.
            default:
                ((LiveSearchFragment) target).recyclerView.smoothScrollToPosition(0);
        }
    }
}
