/*
 * Draws a ring of tick marks as a progress gauge that fills in clockwise from the top. onDraw
 * sizes the ring from the shorter side of the view and moves the origin to the centre. It then
 * draws one tick per angleStep degrees, rotating the canvas between ticks. Ticks whose angle
 * fraction is below progress/maxProgress use activeColor, and the rest use inactiveColor.
 * setProgress clamps the value and schedules a redraw.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CircleHrView extends RelativeLayout {
    public CircleHrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setBackgroundColor(Color.TRANSPARENT);
    }
    public Paint mPaint;
    /**
     * Degrees between ticks, so the ring holds 360 / 6 = 60 ticks.
     */
    public final int angleStep = 6;
    public int inactiveColor = Color.parseColor("#D7D7D7");
    public int activeColor = Color.parseColor("#FD9448");
    public float tickLength; // 刻度线长度


    public int maxProgress = 200;
    public int progress = 0;

    // 按进度绘制环形刻度，已达到的部分用 activeColor，其余用 inactiveColor
    @Override
    public final void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(activeColor);
        mPaint.setStrokeWidth(4);
        int w = getWidth();
        // Tick size and radius come from the shorter side of the view.
        if (w > getHeight()) {
            w = getHeight();
        }
        // Tick length and radius scale with the shorter side, so the ring stays round in a
        // non-square view. For example, w = 410 gives a tick of about 30 px and a radius of 200
        // px.
        tickLength = w / 13.666f;
        int radius = (int) (w / 2.05);
        // The origin moves to the centre of the full view rather than the square, so the ring is
        // centred whichever side is longer.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        for (int i = 0; i < 360; i += angleStep) {
            // Integer percent-style comparison of the tick angle against the progress fraction.
            // With progress 50 and max 200 the threshold is 2500, and i = 90 gives 90*10000/360 =
            // 2500. Ticks 0..84 (15 ticks) stay active, and once switched the colour stays
            // inactive for the rest of the loop. maxProgress must not be zero.
            if (i * 10000/ 360 >= progress * 10000 / maxProgress) {
                mPaint.setColor(inactiveColor);
            }
            // Each tick is drawn straight up from radius - tickLength to radius. The rotation that
            // follows moves the next tick angleStep degrees clockwise, so the first tick sits at
            // 12 o'clock.
            canvas.drawLine(0, -(radius - tickLength), 0, -radius, mPaint);
            canvas.rotate(angleStep);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth();
        int measureHeight = getMeasuredHeight();

        // 要考虑自适应的情况
        if (measureWidth > measureHeight) {
            measureWidth = measureHeight;
        }

        // onDraw recomputes tickLength from the current size, so drawing does not depend on this
        // value.
        tickLength = measureWidth / 13.666f;

        postInvalidate();
    }


    private int getMaxRadius() {
        return (int) ((getWidth() > getHeight() ? getHeight() : getWidth()) / 2.2);
    }

    public void setProgress(int progress) {
        // Only the upper bound is clamped; a value above maxProgress is stored as maxProgress.
        this.progress = progress > maxProgress ? maxProgress : progress;
        postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // No redraw is scheduled; the new maximum takes effect on the next draw.
        this.maxProgress = maxProgress;
    }
}
