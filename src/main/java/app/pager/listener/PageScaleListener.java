package app.pager.listener;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.viewpager.widget.ViewPager;

/**
 * Drives the scale and fade effect of an EnchantedViewPager by adjusting pages found through their
 * position tags on each scroll callback.
 */
public final class PageScaleListener implements ViewPager.OnPageChangeListener {
    public final EnchantedViewPager pager;

    public PageScaleListener(EnchantedViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Scales and fades the current page and its neighbours while scrolling
        if (f >= 0.0f && f <= 1.0f) {
            // Pages are found by the tag prefix plus the adapter position, so a page without that
            // tag is never animated.
            View findViewWithTag = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + i);
            View findViewWithTag2 = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i + 1));
            View findViewWithTag3 = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i - 1));
            View findViewWithTag4 = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (i + 2));
            if (findViewWithTag != null) {
                // Flag c enables scaling and flag b enables fading; they are checked separately,
                // so either effect can be used alone.
                if (this.pager.c) {
                    // The page leaving view shrinks from 1.0 to about 0.9 as the offset goes from
                    // 0 to 1. For example, at an offset of 0.5 the scale is about 0.95.
                    float f2 = 1.0f - (f * 0.100000024f);
                    findViewWithTag.setScaleY(f2);
                    findViewWithTag.setScaleX(f2);
                }
                if (this.pager.b) {
                    findViewWithTag.setAlpha(1.0f - (f * 0.5f));
                }
            }
            if (findViewWithTag2 != null) {
                if (this.pager.c) {
                    // The incoming page grows from 0.9 to 1.0 over the same offset, mirroring the
                    // shrink of the current page.
                    float f3 = (f * 0.100000024f) + 0.9f;
                    findViewWithTag2.setScaleY(f3);
                    findViewWithTag2.setScaleX(f3);
                }
                if (this.pager.b) {
                    findViewWithTag2.setAlpha((f * 0.5f) + 0.5f);
                }
            }
            if (findViewWithTag3 != null) {
                if (this.pager.c) {
                    // The page before the current one moves away, so it stays at the resting 0.9
                    // scale and 0.5 alpha.
                    findViewWithTag3.setScaleY(0.9f);
                    findViewWithTag3.setScaleX(0.9f);
                }
                if (this.pager.b) {
                    findViewWithTag3.setAlpha(0.5f);
                }
            }
            // The page two positions ahead is held at the resting 0.9 scale and 0.5 alpha, so it
            // is already dimmed before it slides into view.
            if (findViewWithTag4 != null) {
                if (this.pager.c) {
                    findViewWithTag4.setScaleX(0.9f);
                    findViewWithTag4.setScaleY(0.9f);
                }
                if (this.pager.b) {
                    findViewWithTag4.setAlpha(0.5f);
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
