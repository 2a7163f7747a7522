/*
 * Caches the views of a live TV row: the title and preview text, the image and the enclosing
 * layout. Each is found by id once in the constructor. A field is left null if its id is missing
 * from the row layout.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class LiveTvHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageHelperView liveImage;
    public final TextView livePreview;
    public final RelativeLayout liveLayout;

    public LiveTvHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        liveImage = itemView.findViewById(R.id.iv_live_tv);
        livePreview = itemView.findViewById(R.id.tv_live_pre);
        liveLayout = itemView.findViewById(R.id.rl_live_tv);
    }
}
