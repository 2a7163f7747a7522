/*
 * Bare row holder whose progress bars are static, shared by all instances and set from outside, as
 * NativeAdAdapter does for progressTop.
 */
package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar progressTop,progressBottom,progressCenter,progressNext;

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }

}
