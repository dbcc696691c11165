// Stand-in for XUI's BadgeView (com.xuexiang.xui.widget.textview.badge), a library no registry serves:
// a small red number badge that bindTarget() places over the target view's top-right corner.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private int badgeNumber;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(Color.RED);
        setBackground(background);
        setVisibility(GONE);
    }

    /** Wraps the target in a FrameLayout (taking its place in its parent) and adds this badge on top. */
    public BadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target);
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            parent.addView(container, index, params);
        }
        return this;
    }

    public BadgeView setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number == 0 ? GONE : VISIBLE);
    }
}
