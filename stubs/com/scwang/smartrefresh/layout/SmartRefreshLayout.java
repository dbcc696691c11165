// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served
// (2.x is served under another package). A FrameLayout around one content view (its first child):
// pulling down where the content can't scroll further up, or autoRefresh(), starts a refresh
// (OnRefreshListener.onRefresh) until finishRefresh; pulling up at the bottom, scrolling the content to
// its end (auto load-more) or autoLoadMore() starts a load-more (OnLoadMoreListener.onLoadMore) until
// finishLoadMore, unless load-more is disabled or there is no more data. A spinner shows at the top while
// refreshing and a footer line at the bottom while loading or when there is no more data.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    /**
     * The content view never moves with the finger and no header or footer is dragged into view,
     * unlike the library, where the header follows the pull; this stub only shows or hides a
     * ProgressBar and a TextView.
     */
    private final ProgressBar header;
    private final TextView footer;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private int pulling; // 1 down, -1 up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachIndicators();
    }

    private void attachIndicators() {
        if (header.getParent() == null) {
            addView(header, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        View content = getContent();
        if (content != null) {
            // This sets the content's single OnScrollChangeListener, so any listener the app set
            // on the content earlier is replaced, and one set later replaces this auto load-more
            // check.
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (enableAutoLoadMore && y >= oldY && !v.canScrollVertically(1) && v.canScrollVertically(-1)) {
                    autoLoadMore();
                }
            });
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            // onRefresh runs synchronously inside autoRefresh here, so a listener that calls
            // finishRefresh at once ends the refresh before autoRefresh returns; the library first
            // animates the header open.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        updateFooter();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    /** Ends the refresh; a successful refresh also resets the no-more-data state, as a new first page came. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        header.setVisibility(GONE);
        if (success) {
            noMoreData = false;
        }
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable finish = () -> {
            loading = false;
            if (noMoreData) {
                this.noMoreData = true;
            }
            updateFooter();
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    private void updateFooter() {
        if (loading) {
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
        } else if (noMoreData && enableLoadMore) {
            footer.setText("没有更多数据了");
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    pulling = 1;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData
                        && (content == null || !content.canScrollVertically(1))) {
                    pulling = -1;
                }
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return pulling != 0;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (pulling == 1 && dy >= triggerDistance) {
                    autoRefresh();
                } else if (pulling == -1 && -dy >= triggerDistance) {
                    autoLoadMore();
                }
                pulling = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
