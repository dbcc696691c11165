/*
 * Shows recorded ECG samples on a dark grid that the user drags horizontally. setWaveData appends
 * comma-separated sample values to dataList and recomputes maxScroll. onSizeChanged derives the
 * vertical scale, how many samples fit on screen (visibleCount) and maxScroll. onTouchEvent turns
 * finger drags into scrollTo calls clamped to [0, maxScroll]. onDraw offsets the grid and labels
 * by the scroll so they stay fixed on screen. It draws only the slice of samples currently in
 * view, plus a time label every 25 mm.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ecg.device.file.DateFormats;

import java.util.ArrayList;
import java.util.Date;

public class HistoryWaveView extends View {

    public Paint mPaint;

    public HistoryWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);//设置空心
        mPaint.setAntiAlias(true); //设置画笔平滑
        mPaint.setTextAlign(Paint.Align.CENTER); //设置文字居中
        mPaint.setTextSize(gridSize);
        this.setBackgroundColor(Color.BLACK);
        gridSize = context.getResources().getDisplayMetrics().xdpi / 25.4f;
        // The trace is laid out as 250 samples per 25 mm, so each sample is 0.1 mm wide. With
        // gridSize 10 px, pointSpacing is 1 px per sample.
        pointSpacing = (gridSize * 25) / 250;
    }

    public float viewWidth = 0;
    public float viewHeight = 0;
    public float gridSize = 4f;
    public double scale;
    public int visibleCount;
    public float pointSpacing ;
    public float maxScroll;

    /**
     * The base for the time labels: sample offsets are shown as clock times counted from when this
     * view was created.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Holds Integer samples; onDraw unboxes them with an int cast.
     */
    public final ArrayList dataList = new ArrayList();
    //  用于临时存储控件的偏移量
    public int scrollOffset = 0;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //计算偏移量
        scrollOffset = getScrollX();
        //计算网格
        int M = (int) (viewWidth / gridSize);
        int N = (int) (viewHeight / gridSize);

        mPaint.setColor(Color.parseColor("#393E66"));

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);

        for (int j = 0; j < M; j++) {
            if (j % 5 == 0) {
                mPaint.setStrokeWidth(3);
            } else {
                mPaint.setStrokeWidth((float) 1.5);
            }
            // The canvas content is shifted by scrollX, so adding scrollOffset keeps the grid
            // lines at the same place on screen while the trace moves.
            float x = gridSize * j + scrollOffset;
            canvas.drawLine(x, 0, x, viewHeight, mPaint);
        }
        for (int k = 0; k < N; k++) {
            if (k % 5 == 0) {
                mPaint.setStrokeWidth(3);
            } else {
                mPaint.setStrokeWidth((float) 1.5);
            }
            float y = gridSize * k;
            canvas.drawLine(scrollOffset, y, viewWidth + scrollOffset, y, mPaint);
        }

        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(gridSize * 2);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("走速：25mm/s 增益：10mm/mv", scrollOffset + gridSize * 3, gridSize * 3, mPaint);

        // 先画网格，再画波形
        if (dataList.size() != 0) {
            // Index of the first sample at the left edge. For example, scrollOffset 500 with
            // pointSpacing 1 gives p = 500.
            int p = (int) (scrollOffset / pointSpacing);
            if (p >= 0) {
                mPaint.setColor(Color.parseColor("#0ABC06"));
                mPaint.setStrokeWidth(5);
                mPaint.setStyle(Paint.Style.STROKE);
                int j = visibleCount;
                // Limits the slice to the samples remaining. With 1200 samples, p = 500 and
                // visibleCount 1000, only 700 points are drawn.
                if (dataList.size() - p < visibleCount) j = dataList.size() - p;
                Path path = new Path();
                for (int i = p; i < j + p; i++) {
                    // x is in content coordinates; the scroll maps it back onto the screen.
                    double x2 = i * pointSpacing;
                    // A sample of 128 lies on the vertical centre line. Larger values are drawn
                    // higher, at scale pixels per unit.
                    double y2 = viewHeight / 2f - ((int) dataList.get(i) - 128) * scale;
                    if (i == p) {
                        path.moveTo((float) x2, (float) y2);
                    } else {
                        path.lineTo((float) x2, (float) y2);
                    }
                }
                canvas.drawPath(path, mPaint);
            }
        }

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // The view width in millimetres; count is how many whole 25 mm (one second) spans fit
        // across it.
        float d = viewWidth / gridSize;
        // 每25mm（1秒）一个时间标签
        int count = (int) (d / 25);
        // Two extra labels cover the partly visible second at each edge.
        for (int i = 0; i <= count + 1; i++) {
            // Whole seconds already scrolled past, plus i. With gridSize 10 and scrollOffset 380,
            // this gives (38 / 25) = 1.52, truncated to 1, so the first label reads startTime +
            // 1000 ms.
            int offset = (int) ((scrollOffset / gridSize) / 25 + i);
            long milliseconds = startTime + (offset * 500) * 2;
            Date date = new Date(milliseconds);
            // Labels snap to 25 mm boundaries at or left of the scroll position, nudged half a
            // cell right. In the same example, 380 % 250 = 130, so the first label is at x = 5 +
            // 380 - 130 = 255.
            int centerX = (int) (25 * gridSize * i + (gridSize / 2 + scrollOffset - scrollOffset % (25 * gridSize)));
            // 文字基线距底部半个字高
            float centerY = viewHeight - (mPaint.getTextSize() / 2);
            canvas.drawText(DateFormats.timeFormat.format(date), centerX, centerY, mPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        scale = gridSize * 0.19582000000000002; // 放大倍数
        // How many samples fit across the width. maxScroll is negative when there are fewer
        // samples than that, and the touch handler then refuses to scroll.
        visibleCount = (int) (w / pointSpacing);
        maxScroll = (dataList.size() - visibleCount) * pointSpacing;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int currentX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // 滚动的距离 = 当前的偏移量 + 滑动增量
                int distance = 0;
                distance += getScrollX();
                currentX = (int) event.getX();
                // A leftward finger move (currentX < lastX) increases the scroll and reveals later
                // samples.
                int offsetX = lastX - currentX;
                lastX = currentX;
                distance += offsetX;
                if (dataList.size() > visibleCount) {
                    // The scroll is clamped into range. With maxScroll 200, a requested distance
                    // of 250 becomes 200, and a negative distance becomes 0.
                    if (distance > maxScroll) { // 到底
                        distance = (int) maxScroll;
                        // 越界修正
                    } else if (distance <= 0) {
                        distance = 0;
                    }
                    setPostion(distance);
                } else {
                    // Returning false leaves the event unconsumed when every sample already fits
                    // on screen.
                    return false; // 数据不多，不滑动
                }
                break;
        }

        return true;
    }

    public void setPostion(int index) {
        scrollTo(index, 0);
    }

    public int lastX;

    public void setWaveData(String waveData) {
        if (TextUtils.isEmpty(waveData)) {
            return;
        }
        // The minimum-length check counts raw tokens. Tokens that fail to parse are then dropped
        // silently, so fewer than split.length samples may be added.
        String[] split = waveData.split(",");
        if (split == null || split.length < 5) {
            return; // 少于5个，认为断联了
        }
        for (int i = 0; i < split.length; i++) {
            try {
                // Samples are appended, so repeated calls extend the recording rather than replace
                // it.
                dataList.add(Integer.parseInt(split[i]));
            } catch (NumberFormatException ignored) {
            }
        }

        // Uses visibleCount as it is at this call, which is 0 before the first size change. A
        // resize recomputes this.
        maxScroll = (dataList.size() - visibleCount) * pointSpacing;
        postInvalidate();
    }
}
