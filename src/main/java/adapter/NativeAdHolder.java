/*
 * Keeps a row's ad container and a loaded flag. The constructor sets neither, so they start null
 * and false.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public boolean adLoaded;
    public RelativeLayout adContainer;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
