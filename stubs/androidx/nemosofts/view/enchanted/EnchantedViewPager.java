// Replacement for androidx.nemosofts (the app's UI library, not served here): a ViewPager whose PageScaleListener fades (b) and scales (c) the pages.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.pager.listener.PageScaleListener;

public class EnchantedViewPager extends ViewPager {
    /** Fade the pages while scrolling. */
    public boolean b;
    /** Scale the pages while scrolling. */
    public boolean c;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new PageScaleListener(this));
    }
}
