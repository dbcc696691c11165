package host;

import android.view.View;

import app.refresh.RefreshLayoutHolder;

/**
 * What a refresh layout offers its content wrapper (SmartRefreshLayout's RefreshKernel): the
 * scrolling view and the refresh layout itself.
 */
public abstract class ScrollHost {
    public View layoutView;

    public abstract RefreshLayoutHolder getRefreshLayout();
}
