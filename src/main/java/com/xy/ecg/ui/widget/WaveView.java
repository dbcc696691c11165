/*
 * Draws a live ECG trace as a sweeping line on an offscreen bitmap. onDraw only copies that bitmap
 * to the screen, so samples appear only after a path has been drawn into it through bitmapCanvas.
 * addPoint extends a caller-supplied Path by one sample at a time, advancing currentX by stepX and
 * jumping back to x = 0 past the right edge. The bitmap is (re)created in onLayout when the view's
 * size changes. setOffStatus switches the line to grey and makes addPoint draw the trace dashed.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveView extends View {
    /**
     * Draws into bitmap; it gets a target in onLayout.
     */
    public Canvas bitmapCanvas;
    public float viewWidth = 0;
    public float viewHeight = 0;
    public float lastY;
    public float currentX;
    public float pixelsPerMm = 0f;
    public float stepX;
    public final int speedBase = 250;
    public final int offColor = Color.parseColor("#333333");
    public final int onColor = Color.parseColor("#0ABC06");
    public Bitmap bitmap;
    public Paint linePaint;
    public Paint clearPaint;
    public double amplitudeScale;
    public int pulseCounter = 0;          // 脉冲计数器
    public boolean pulseDirection = false; // 为true时连线，为false时跳过（形成虚线）

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化清屏绘制器
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(onColor);
        linePaint.setStrokeWidth(5f);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setAntiAlias(true);

        bitmapCanvas = new Canvas();

        pixelsPerMm = context.getResources().getDisplayMetrics().xdpi / 25.4f;
        // The default sweep is 25 mm for 250 samples, one tenth of a millimetre per sample. At 10
        // px/mm, each sample advances 1 px.
        stepX = (pixelsPerMm * 25) / speedBase;
    }

    public boolean offStatus = false;


    //  增减x,y 坐标
    public final void addPoint(int value, Path mPath) {
        // A sample of 128 lies on the vertical midline. Larger values go up, at amplitudeScale
        // pixels per unit.
        double y2 = viewHeight / 2f - (value - 128) * this.amplitudeScale;

        // Starting from counter 0 and skipping, the first call flips to drawing. After that, runs
        // of about 10 lineTo and 10 moveTo steps alternate as the counter climbs to 10 and falls
        // back to 0.
        if (offStatus) {
            // 断开状态下交替连线与跳过，画成虚线
            if (pulseDirection) {
                pulseCounter++;
                if (pulseCounter >= 10) {
                    pulseDirection = !pulseDirection;
                }
                mPath.lineTo(currentX + stepX, (float) y2);
            } else {
                pulseCounter--;
                if (pulseCounter <= 0) {
                    pulseDirection = !pulseDirection;
                }
                mPath.moveTo(currentX + stepX, (float) y2);
            }
        } else {
            mPath.lineTo(currentX + stepX, (float) y2);
        }

        currentX += stepX;
        lastY = (float) y2;

        // Once past the right edge the path restarts at the left with moveTo, so no line is drawn
        // across the screen. The segment that crossed the edge is simply clipped.
        if (currentX > viewWidth) {
            mPath.moveTo(0, lastY);
            // 波形越过宽度
            currentX = 0;
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }


    //  更改width height
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            amplitudeScale = pixelsPerMm * 0.19582000000000002; // 放大倍数
            // 初始化bitmap
            if (bitmap == null || bitmap.getWidth() != getMeasuredWidth() || bitmap.getHeight() != getMeasuredHeight()) {
                bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                bitmapCanvas.setBitmap(bitmap);
            }
        }
    }

    public void setOffStatus(boolean offStatus) {
        this.offStatus = offStatus;
        if (offStatus) {
            // Only strokes drawn with linePaint after this call take the new colour.
            this.linePaint.setColor(offColor);
        } else {
            this.linePaint.setColor(onColor);
        }
    }

    /**
     * Sweep speeds are 0 → 6.25, 1 → 12.5, 2 → 25 and any other value → 50 mm per 250 samples. At
     * 10 px/mm, speed 3 moves 2 px per sample.
     */
    public void setSpeed(int i) {
        int speed = this.speedBase;
        switch (i) {
            case 0:
                this.stepX = (pixelsPerMm * 6.25f) / speed;
                break;
            case 1:
                this.stepX = (pixelsPerMm * 12.5f) / speed;
                break;
            case 2:
                this.stepX = (pixelsPerMm * 25) / speed;
                break;
            default:
                this.stepX = (pixelsPerMm * 50) / speed;
                break;
        }
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Touches are never consumed, so they pass through to the views beneath.
        return false;
    }
}
