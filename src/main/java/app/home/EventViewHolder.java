/*
 * Caches the views of an event card: the event title and, for each of two teams, a name label and
 * a logo image. All are resolved from the inflated layout in the constructor, and CategoryAdapter
 * fills them for non-zero view types.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView teamOneName;
    public final ImageHelperView teamOneLogo;
    public final TextView teamTwoName;
    public final ImageHelperView teamTwoLogo;

    public EventViewHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.tv_event_title);
        teamOneName = itemView.findViewById(R.id.tv_team_one);
        teamOneLogo = itemView.findViewById(R.id.iv_team_one);
        teamTwoName = itemView.findViewById(R.id.tv_team_two);
        teamTwoLogo = itemView.findViewById(R.id.iv_team_two);
    }
}
