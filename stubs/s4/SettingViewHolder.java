// Stand-in for media3-ui's private PlayerControlView.SettingViewHolder (renamed internal): called members only.
package s4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView mainTextView, subTextView;
    public final ImageView iconView;

    /**
     * Sets no click listener on the row, unlike media3, whose holder opens the clicked setting.
     */
    public SettingViewHolder(PlayerControlView controlView, View itemView) {
        super(itemView);
        mainTextView = itemView.findViewById(R.id.exo_main_text);
        subTextView = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
    }
}
