package util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * View helpers of the refresh-layout content wrapper (SmartRefreshLayout's SmartUtil).
 */
public final class SmartUtil {
    private SmartUtil() {
    }

    /**
     * Whether (x, y) in group's coordinates lies inside child; if so, outLocalPoint gets the offset
     * from group to child coordinates.
     */
    public static boolean isTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return inView;
    }

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /** Measures view with its own layout params (width unspecified when none). */
    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int heightSpec = p.height > 0
                ? View.MeasureSpec.makeMeasureSpec(p.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Whether a pull-down may start: the touched view (searched down from view at touch) cannot
     * scroll further up. Views tagged "fixed" or "fixed-bottom" never refresh.
     */
    public static boolean acceptsClick(View view, PointF touch) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) view;
            PointF point = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTouchPointInView(group, child, touch.x, touch.y, point)) {
                    Object tag = child.getTag();
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    touch.offset(point.x, point.y);
                    boolean can = acceptsClick(child, touch);
                    touch.offset(-point.x, -point.y);
                    return can;
                }
            }
        }
        return true;
    }

    /**
     * Whether a pull-up (load more) may start: the touched view cannot scroll further down, and
     * either the content fills the layout or the view can scroll up. Views tagged "fixed" or
     * "fixed-top" never load.
     */
    public static boolean acceptsTouch(View view, PointF touch, boolean contentFull) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null && !isScrollableView(view)) {
            ViewGroup group = (ViewGroup) view;
            PointF point = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (isTouchPointInView(group, child, touch.x, touch.y, point)) {
                    Object tag = child.getTag();
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    touch.offset(point.x, point.y);
                    boolean can = acceptsTouch(child, touch, contentFull);
                    touch.offset(-point.x, -point.y);
                    return can;
                }
            }
        }
        return contentFull || view.canScrollVertically(-1);
    }
}
