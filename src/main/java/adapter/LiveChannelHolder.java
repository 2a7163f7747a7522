/*
 * Holds the title text, container layout and image of a live channel row. Each is looked up by id
 * once in the constructor, so binding code can reuse them without more lookups.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class LiveChannelHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RelativeLayout liveLayout;
    public final ImageHelperView liveImage;

    public LiveChannelHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        liveLayout = itemView.findViewById(R.id.rl_live_tv);
        liveImage = itemView.findViewById(R.id.iv_live_tv);
    }
}
