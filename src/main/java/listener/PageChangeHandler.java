/*
 * Reacts only to page selection on one ViewPager for one IndicatorView. Scroll progress and
 * scroll-state changes are ignored, so the selected dot jumps to the new page rather than sliding.
 */
package listener;

import androidx.viewpager.widget.ViewPager;

import com.xy.ecg.ui.widget.IndicatorView;

/** Moves an IndicatorView's selected dot to the ViewPager's selected page. */
public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final IndicatorView view;

    public PageChangeHandler(IndicatorView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        view.setSelectedPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
