/*
 * Contract for a pull-to-refresh header view that the refresh layout drives through its lifecycle.
 * The layout initialises it with its holder and heights, then reports drag progress and release.
 * It starts the header's animation, calls finish (which returns an int to the layout), optionally
 * passes horizontal drags, and sets theme colors.
 */
package app.refresh;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import callback.LoadCallback;

import host.ScrollHost;

import spinner.PulseDefaults;

public interface RefreshHeader extends LoadCallback {

    PulseDefaults getSpinnerStyle();

    View getView();

    void onInitialized(RefreshLayoutHolder refreshKernel, int height, int maxDragHeight);

    void onMoving(float refreshDragRate, int pullDy, int effectiveDragPx);

    void onReleased(float refreshDragRate, int refreshHeight, int totalContentHeight, int maxDragHeight, boolean hasCoupled);

    int onFinish(SmartRefreshLayout layout, boolean success);

    void onStartAnimator(ScrollHost layout, int refreshHeight, int maxDragHeight);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(RefreshLayoutHolder refreshLayoutHolder, int offset, int editExtendWidth);

    void setPrimaryColors(int ... colors);
}
