/*
 * Draws a static ECG paper background: a red grid of 1 mm cells with every fifth line thicker,
 * plus two text labels along the bottom edge. gridSize is pixels per millimetre from the screen's
 * horizontal dpi. viewWidth and viewHeight are refreshed by both onSizeChanged and onMeasure, and
 * onDraw reads them to decide how many lines fit.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EcgBgView extends View {
    public Paint mPaint;

    public float viewWidth = 0;
    public float viewHeight = 0;
    public float gridSize = 4f;

    public EcgBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // xdpi is dots per inch, and dividing by 25.4 mm per inch gives pixels per millimetre. For
        // example, 254 dpi gives gridSize = 10 px.
        gridSize = context.getResources().getDisplayMetrics().xdpi / 25.4f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The number of whole cells across and down. Width 1000 px with gridSize 10 gives M = 100
        // vertical lines at x = 0..990. A partial cell at the right or bottom edge gets no closing
        // line.
        int M = (int) (viewWidth / gridSize);
        int N = (int) (viewHeight / gridSize);

        mPaint.setColor(Color.parseColor("#FF6041"));

        for (int j = 0; j < M; j++) {
            // Every fifth line, counting from the edge at index 0, is drawn at double width to
            // mark 5 mm blocks.
            if (j % 5 == 0) {
                mPaint.setStrokeWidth(3);
            } else {
                mPaint.setStrokeWidth((float) 1.5);
            }
            canvas.drawLine(j * gridSize, 0, j * gridSize, viewHeight, mPaint);
        }
        for (int k = 0; k < N; k++) {
            if (k % 5 == 0) {
                mPaint.setStrokeWidth(3);
            } else {
                mPaint.setStrokeWidth((float) 1.5);
            }
            canvas.drawLine(0, k * gridSize, viewWidth, k * gridSize, mPaint);
        }

        mPaint.setColor(Color.parseColor("#333333"));
        // The label text height is 2 mm and sits 3 mm in from the bottom-left corner; the
        // right-aligned title below uses 3 mm text.
        mPaint.setTextSize(gridSize * 2);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("走速：25mm/s 增益：10mm/mv", gridSize * 3, viewHeight - gridSize * 3, mPaint);

        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(gridSize * 3);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("心电图（EKG）", viewWidth - gridSize * 5, viewHeight - gridSize * 3, mPaint);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        postInvalidate();
    }

}
