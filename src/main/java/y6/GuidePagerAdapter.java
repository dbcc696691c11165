/*
 * Supplies a ViewPager with one centred TextView per entry of PAGES. instantiateItem builds each
 * page view and adds it to the container, and destroyItem removes it again. The page count is
 * always the array length.
 */
package y6;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The use-guide pages: one plain text page per step (wear the device, pair it, record).
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public static final String[] PAGES = {
            "1/3 佩戴设备：将心电设备贴于胸前并开机",
            "2/3 绑定设备：在首页进入设备监测，搜索并连接设备",
            "3/3 采集心电：点击采集心电，完成后查看报告"
    };

    @Override
    public final int getCount() {
        return PAGES.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns, so an identity
        // comparison matches a view to its page.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(PAGES[position]);
        // Match-parent size in both directions makes each step's text fill the page, so the centre
        // gravity places it in the middle of the whole pager.
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
