/*
 * Scales and fades the pages of an EnchantedViewPager as the user swipes. Each onPageScrolled call
 * looks up as many as four page views by position tag. The current and next pages get a scale and
 * alpha derived from positionOffset, so one shrinks and dims while the other grows and brightens.
 * The pages on either side of those two are held at rest. The pager's scaleEnabled and fadeEnabled
 * flags are read again on every call.
 */
package app.pager.listener;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.viewpager.widget.ViewPager;

public final class PageScaleListener implements ViewPager.OnPageChangeListener {
    public final EnchantedViewPager pager;

    public PageScaleListener(EnchantedViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scales and fades the current page and its neighbours while scrolling
        if (positionOffset >= 0.0f && positionOffset <= 1.0f) {
            // A page is found only if its view carries this prefix plus its index as its tag. An
            // index with no such view, like position - 1 when position is 0, gives null and is
            // skipped.
            View currentPage = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + position);
            View nextPage = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position + 1));
            View previousPage = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position - 1));
            View pageAfterNext = this.pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position + 2));
            if (currentPage != null) {
                // scaleEnabled turns on scaling and fadeEnabled fading; they are checked separately,
                // so either effect can be used alone.
                if (this.pager.scaleEnabled) {
                    // At offset 0 the scale is 1.0, at 0.5 it is about 0.95, and at 1 it is about
                    // 0.9.
                    float shrinkScale = 1.0f - (positionOffset * 0.100000024f);
                    currentPage.setScaleY(shrinkScale);
                    currentPage.setScaleX(shrinkScale);
                }
                if (this.pager.fadeEnabled) {
                    currentPage.setAlpha(1.0f - (positionOffset * 0.5f));
                }
            }
            if (nextPage != null) {
                if (this.pager.scaleEnabled) {
                    // This is the reverse of the current page: about 0.9 at offset 0, 0.95 at 0.5
                    // and 1.0 at 1, so the two pages cross at the midpoint.
                    float growScale = (positionOffset * 0.100000024f) + 0.9f;
                    nextPage.setScaleY(growScale);
                    nextPage.setScaleX(growScale);
                }
                if (this.pager.fadeEnabled) {
                    nextPage.setAlpha((positionOffset * 0.5f) + 0.5f);
                }
            }
            if (previousPage != null) {
                if (this.pager.scaleEnabled) {
                    // The page before the current one moves away, so it stays at the resting 0.9
                    // scale and 0.5 alpha.
                    previousPage.setScaleY(0.9f);
                    previousPage.setScaleX(0.9f);
                }
                if (this.pager.fadeEnabled) {
                    previousPage.setAlpha(0.5f);
                }
            }
            // This page is pinned at the same 0.9 scale and 0.5 alpha that the next page has at
            // offset 0, so it starts from those values once it becomes the next page.
            if (pageAfterNext != null) {
                if (this.pager.scaleEnabled) {
                    pageAfterNext.setScaleX(0.9f);
                    pageAfterNext.setScaleY(0.9f);
                }
                if (this.pager.fadeEnabled) {
                    pageAfterNext.setAlpha(0.5f);
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
