/*
 * Holds the title, inner list and view-all row HomeAdapter finds and fills for a mode 0 live
 * section with a horizontal list.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FeaturedCategoryHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RecyclerView list;
    public LinearLayout viewAll;

    public FeaturedCategoryHolder(View view) {
        super(view);
    }
}
