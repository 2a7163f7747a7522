/*
 * Holds the views of one event row, looked up by id once when the holder is created so binding can
 * set titles, date, time, team names and logos without repeated lookups. rlNativeAd is the
 * container that NativeAdLoadListener fills with an ad view.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    /**
     * A field is null if the inflated layout has no view with the matching id.
     */
    public final TextView tvEventTitle, tvEventDate, tvEventTime, tvTeamOne, tvTeamTwo;
    public final ImageHelperView ivTeamOne, ivTeamTwo;
    public final LinearLayout llEventList;
    public final RelativeLayout rlNativeAd;

    public EventViewHolder(View itemView) {
        super(itemView);
        tvEventTitle = itemView.findViewById(R.id.tv_event_title);
        tvEventDate = itemView.findViewById(R.id.tv_event_date);
        tvEventTime = itemView.findViewById(R.id.tv_event_time);
        tvTeamOne = itemView.findViewById(R.id.tv_team_one);
        ivTeamOne = itemView.findViewById(R.id.iv_team_one);
        tvTeamTwo = itemView.findViewById(R.id.tv_team_two);
        ivTeamTwo = itemView.findViewById(R.id.iv_team_two);
        llEventList = itemView.findViewById(R.id.ll_event_list);
        rlNativeAd = itemView.findViewById(R.id.rl_native_ad);
    }

}
