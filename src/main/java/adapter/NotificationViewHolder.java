/*
 * Holds the title, note, date and close views of one notification row, found by id once when the
 * holder is created.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvNotTitle, tvNotNote, tvNotDate;
    public final RelativeLayout rlNotClose;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        tvNotTitle = itemView.findViewById(R.id.tv_not_title);
        tvNotNote = itemView.findViewById(R.id.tv_not_note);
        tvNotDate = itemView.findViewById(R.id.tv_not_date);
        rlNotClose = itemView.findViewById(R.id.rl_not_close);
    }
}
