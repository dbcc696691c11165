/*
 * Holds the guide screen's root, its pager, its page indicator and the title-bar binding. These
 * are stored once and exposed as public final fields.
 */
package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.xy.ecg.ui.widget.IndicatorView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_guide: the guide pager, its dots and the title bar.
 */
public final class GuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The indicator and the pager are separate views, so any link between them, such as moving the
     * dots when the page changes, has to be set up by the caller.
     */
    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Four arguments of four different types, so a misordered call fails to compile.
     */
    public GuideBinding(@NonNull LinearLayout rootView,
            @NonNull IndicatorView indicator,
            @NonNull ViewPager pager,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
        this.titleBar = titleBar;
    }

    /**
     * Returns the root typed as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
