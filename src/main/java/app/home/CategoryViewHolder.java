/*
 * Looks up the category tile's image and title views once, when the holder is created, so that
 * binding can set them directly.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.altavel.www.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageHelperView image;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cat);
        title = itemView.findViewById(R.id.tv_cat);
    }
}
