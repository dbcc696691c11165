/*
 * Forwards each adapter swap to IndicatorView's static handler, passing the indicator this
 * listener was built for, the pager and the new adapter. The old adapter is ignored.
 */
package listener;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xy.ecg.ui.widget.IndicatorView;

/** Keeps an IndicatorView's dot count in step with its ViewPager's adapter. */
public final class AdapterChangeHandler implements ViewPager.OnAdapterChangeListener {
    public final IndicatorView view;

    public AdapterChangeHandler(IndicatorView view) {
        this.view = view;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        IndicatorView.onAdapterChanged(view, viewPager, newAdapter);
    }
}
