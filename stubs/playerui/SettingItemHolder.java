// Stand-in for media3-ui's private PlayerControlView.SubSettingViewHolder (renamed internal): called members only.
package playerui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public class SettingItemHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public SettingItemHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.exo_text);
        checkView = itemView.findViewById(R.id.exo_check);
    }
}
