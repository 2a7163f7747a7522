/*
 * Feeds a ViewPager from a list of VideoItems. instantiateItem inflates one page per position,
 * sets its title, loads its image with Picasso and adds it to the pager's container. destroyItem
 * later removes that same view. The page view itself is returned as the key, so isViewFromObject
 * compares by identity. Taps go through an ApiClient built with an ExceptionHandler over this
 * adapter.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.altavel.www.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import api.ApiClient;
import app.adapter.ExceptionHandler;
import model.VideoItem;

/** Pages of the home slider: each banner shows its image and title; a tap opens the banner's posts. */
public class SliderAdapter extends PagerAdapter {
    public final Activity context;
    public final ArrayList<VideoItem> items;
    public final ApiClient apiClient;

    public SliderAdapter(Activity context, ArrayList<VideoItem> items) {
        this.context = context;
        this.items = items;
        this.apiClient = new ApiClient(context, new ExceptionHandler(this));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_slider, container, false);
        ((TextView) view.findViewById(R.id.tv_slider)).setText(items.get(position).title);
        // The default drawable shows until the image has loaded.
        Picasso.get().load(items.get(position).imageUrl).placeholder(R.drawable.material_design_default)
                .into((ImageView) view.findViewById(R.id.iv_slider));
        // The position is captured when the page is made, and a tap passes it with an empty string
        // to handleClick.
        view.setOnClickListener(v -> apiClient.handleClick(position, ""));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
