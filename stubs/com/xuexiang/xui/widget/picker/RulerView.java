// Stand-in for XUI's RulerView (com.xuexiang.xui.widget.picker), a library no registry serves:
// a view holding a current value between a minimum and a maximum; dragging sideways changes it
// (one unit per 10dp) and the view draws a simple ruler with the value.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The range is fixed at 0 to 300 here and nothing reads it from the layout, whereas XUI's
     * ruler takes its minimum and maximum from its own attributes.
     */
    private float minValue = 0f;
    private float maxValue = 300f;
    private float currentValue = 0f;
    private float lastX;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        currentValue = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float unit = 10 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((lastX - event.getX()) / unit);
                if (steps != 0) {
                    setCurrentValue(currentValue + steps);
                    lastX -= steps * unit;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float unit = 10 * getResources().getDisplayMetrics().density;
        float center = getWidth() / 2f;
        int h = getHeight();
        for (int i = -(int) (center / unit) - 1; i <= (int) (center / unit) + 1; i++) {
            float value = (float) Math.floor(currentValue) + i;
            if (value < minValue || value > maxValue) {
                continue;
            }
            float x = center + (value - currentValue) * unit;
            float tick = value % 10 == 0 ? h / 3f : h / 6f;
            canvas.drawLine(x, 0, x, tick, paint);
        }
        String text = String.valueOf((int) currentValue);
        canvas.drawText(text, center - paint.measureText(text) / 2f, h - paint.descent(), paint);
    }
}
