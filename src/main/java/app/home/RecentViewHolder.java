/*
 * Holds the three views of one recently watched row, looked up once when the holder is built so
 * binding can reuse them without searching the layout again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

/** Row of a recently watched video in a home section. */
public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView image;
    public final TextView title;

    public RecentViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.rl_recently);
        image = itemView.findViewById(R.id.iv_recently);
        title = itemView.findViewById(R.id.tv_recently);
    }
}
