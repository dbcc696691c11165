/*
 * Decides whether a view accepts touches or clicks. The question goes to a chained delegate when
 * one is set, and otherwise to SmartUtil with this filter's touchArea and, for touches, its
 * enabled flag.
 */
package scroll;

import android.graphics.PointF;
import android.view.View;

import util.SmartUtil;

public final class TouchFilter {
    public PointF touchArea;
    public TouchFilter delegate;
    public boolean enabled = true;

    public TouchFilter() {
    }

    public final boolean acceptsTouch(View view) {
        return this.delegate != null ? this.delegate.acceptsTouch(view) : SmartUtil.acceptsTouch(view, this.touchArea, this.enabled);
    }

    public final boolean acceptsClick(View view) {
        return this.delegate != null ? this.delegate.acceptsClick(view) : SmartUtil.acceptsClick(view, this.touchArea);
    }
}
