/*
 * Row holder whose ad container HomeAdapter assigns after inflating and hands to the banner
 * loader.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {
    public LinearLayout adContainer;

    public AdHolder(View view) {
        super(view);
    }
}
