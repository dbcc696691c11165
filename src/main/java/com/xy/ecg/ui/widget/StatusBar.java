/*
 * A plain white view whose height equals the system status bar height (read once via ImmersionBar
 * at construction), so it fills exactly the space under the status bar.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

public final class StatusBar extends View {
    public final int statusBarHeight;

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        this.setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec, and the height spec is ignored in favour of the
        // status bar height.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.statusBarHeight);
    }
}
