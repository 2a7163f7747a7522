/*
 * Holds the title, inner list and view-all row HomeAdapter finds and fills for a mode 0 event
 * section with a vertical list.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalCategoryHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public RecyclerView list;
    public LinearLayout viewAll;

    public VerticalCategoryHolder(View view) {
        super(view);
    }
}
