// Replacement for androidx.nemosofts (the app's UI library, not served here): a ViewPager whose PageScaleListener fades (fadeEnabled) and scales (scaleEnabled) the pages.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.pager.listener.PageScaleListener;

public class EnchantedViewPager extends ViewPager {
    /** Fade the pages while scrolling. */
    public boolean fadeEnabled;
    /** Scale the pages while scrolling. */
    public boolean scaleEnabled;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageScaleListener(this));
    }
}
