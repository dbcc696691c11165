/*
 * getView and getSpinnerStyle decide what the refresh layout sees. getView returns the wrapped
 * view if one was given, otherwise this view itself. getSpinnerStyle returns the set style,
 * otherwise PulseDefaults.DEFAULT. The other RefreshFooter methods that return something give
 * fixed neutral values, 0 or false.
 */
package refreshbase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayoutHolder;
import host.ScrollHost;
import item.RefreshState;
import spinner.PulseDefaults;

/**
 * Base of refresh headers and footers (SmartRefreshLayout's InternalAbstract): either a view of its
 * own, or a wrapper around another view. Every callback does nothing unless a subclass overrides it.
 */
public abstract class BaseHeaderView extends RelativeLayout implements RefreshFooter {
    /**
     * Null when built from attributes; the header then stands for itself in getView.
     */
    public View wrappedView;
    /**
     * Null until assigned; getSpinnerStyle falls back to DEFAULT, so it never returns null.
     */
    public PulseDefaults spinnerStyle;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHeaderView(View wrappedView) {
        // Uses the wrapped view's context with no attributes and default style 0; the wrapped view
        // is not added as a child here.
        super(wrappedView.getContext(), null, 0);
        this.wrappedView = wrappedView;
    }

    @Override
    public PulseDefaults getSpinnerStyle() {
        return spinnerStyle != null ? spinnerStyle : PulseDefaults.DEFAULT;
    }

    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    @Override
    public void onInitialized(RefreshLayoutHolder refreshKernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(float refreshDragRate, int pullDy, int effectiveDragPx) {
    }

    @Override
    public void onReleased(float refreshDragRate, int refreshHeight, int totalContentHeight, int maxDragHeight, boolean hasCoupled) {
    }

    @Override
    public int onFinish(SmartRefreshLayout layout, boolean success) {
        // Returns 0 whether or not the refresh succeeded.
        return 0;
    }

    @Override
    public void onStartAnimator(ScrollHost layout, int refreshHeight, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(RefreshLayoutHolder refreshLayoutHolder, int offset, int editExtendWidth) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onLoadFinished(RefreshLayoutHolder holder, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
