/*
 * Holds a live tile's clickable container, title, image and premium label. HomeAdapter assigns
 * these right after inflation, because this constructor looks up none of them.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class LiveViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout liveContainer;
    public TextView title;
    public ImageHelperView image;
    public TextView premiumLabel;

    public LiveViewHolder(View itemView) {
        super(itemView);
    }
}
