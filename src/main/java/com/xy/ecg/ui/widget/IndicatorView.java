/*
 * Page indicator that draws a row of round dots, one per page, with the current page in
 * selectedColor. Dot size, spacing and both colours come from XML attributes, with 32 px and
 * white/grey defaults. setupViewPager takes the page count from the pager's adapter and registers
 * two handler objects built around this view. onDetachedFromWindow unregisters them and drops the
 * pager reference. The measured width follows itemCount, so count changes request a new layout
 * while selection changes only repaint.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import listener.AdapterChangeHandler;
import listener.PageChangeHandler;

import com.xy.ecg.R;

public final class IndicatorView extends View {
    public final Paint paint;
    public int itemCount;
    public int selectedPosition;
    public int selectedColor;
    public int unselectedColor;
    public final int dotWidth;
    public final int dotHeight;
    public final int dotSpacing;
    public ViewPager viewPager;
    public final AdapterChangeHandler adapterChangeListener;
    public final PageChangeHandler pageChangeListener;

    /**
     * A null adapter leaves the current dot count unchanged.
     */
    public static void onAdapterChanged(IndicatorView view, ViewPager pager, PagerAdapter newAdapter) {
        if (newAdapter != null) {
            view.setItemCount(newAdapter.getCount());
        }

    }

    private final void setItemCount(int count) {
        this.itemCount = count;
        // The width depends on itemCount, so the size must be measured again before redrawing.
        this.requestLayout();
        this.invalidate();
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The selection does not change the size, so a repaint is enough. A position outside
        // 0..itemCount-1 leaves every dot unselected.
        this.invalidate();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.selectedColor = Color.WHITE;
        this.unselectedColor = Color.GRAY;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        this.selectedColor = ta.getColor(R.styleable.IndicatorView_indicatorSelectedColor, Color.WHITE);
        this.unselectedColor = ta.getColor(R.styleable.IndicatorView_indicatorUnselectedColor, Color.GRAY);
        this.dotWidth = ta.getDimensionPixelSize(R.styleable.IndicatorView_indicatorSize, 32);
        // Dots are circles, so the height mirrors the width.
        this.dotHeight = this.dotWidth;
        this.dotSpacing = ta.getDimensionPixelSize(R.styleable.IndicatorView_indicatorSpacing, 32);
        // The TypedArray must be recycled once all attributes are read.
        ta.recycle();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.adapterChangeListener = new AdapterChangeHandler(this);
        this.pageChangeListener = new PageChangeHandler(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs are ignored, and the size is n dots plus n - 1 gaps. Three 32 px dots with 32 px
        // spacing give 160 x 32. Zero items would give -32, so it is clamped to 0.
        int width = Math.max(0, this.dotWidth * this.itemCount + this.dotSpacing * (this.itemCount - 1));
        this.setMeasuredDimension(width, this.dotHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float radius = (float)this.dotHeight / 2.0F;
        // Circle centres start one radius in from the left and advance by dot width plus spacing:
        // 16, 80, 144 for the defaults.
        float x = radius;
        int index = 0;

        for(int count = this.itemCount; index < count; ++index) {
            Paint dotPaint = this.paint;
            dotPaint.setColor(index == this.selectedPosition ? this.selectedColor : this.unselectedColor);
            canvas.drawCircle(x, radius, radius, dotPaint);
            x += (float)(this.dotWidth + this.dotSpacing);
        }

    }

    public final void setupViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            this.setItemCount(adapter.getCount());
        }

        pager.addOnAdapterChangeListener(this.adapterChangeListener);
        pager.addOnPageChangeListener(this.pageChangeListener);
        // The pager is kept so the same listener objects can be removed on detach.
        this.viewPager = pager;
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewPager pager = this.viewPager;
        if (pager != null) {
            pager.removeOnPageChangeListener(this.pageChangeListener);
            pager.removeOnAdapterChangeListener(this.adapterChangeListener);
            this.viewPager = null;
        }

        super.onDetachedFromWindow();
    }
}
