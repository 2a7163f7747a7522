// Stand-in for media3-ui's private PlayerControlView.SettingViewHolder (renamed internal): called members only.
package s4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public class k_2 extends RecyclerView.ViewHolder {
    public final TextView l, m;
    public final ImageView n;

    public k_2(PlayerControlView controlView, View itemView) {
        super(itemView);
        l = itemView.findViewById(R.id.exo_main_text);
        m = itemView.findViewById(R.id.exo_sub_text);
        n = itemView.findViewById(R.id.exo_icon);
    }
}
