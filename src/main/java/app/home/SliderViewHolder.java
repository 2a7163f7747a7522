/*
 * Holds a view pager and its SliderAdapter. Both start null and are set by whoever creates the
 * holder.
 */
package app.home;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public EnchantedViewPager slider;
    public SliderAdapter adapter;

    public SliderViewHolder(View itemView) {
        super(itemView);
    }
}
