/*
 * Plots a heart-rate series as a polyline over five labelled horizontal grid lines. setData parses
 * a bracketed, comma-separated list, appends the values to dataList and picks a rounded axis range
 * (axisMin, axisMax, axisSpan) from their minimum and maximum. onDraw reads those fields: the grid
 * and labels are drawn only once axisSpan is at least 4. The line is then scaled so axisMin sits
 * on the bottom padding and axisMax on the top padding.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class HrTrendView extends View {

    public Paint paint;
    public int axisMin;
    public int axisMax;
    public int axisSpan;
    public final int paddingTop = 20; // 距顶部的距离
    public final int paddingBottom = 20; // 距底部的距离
    public final int paddingLeft = 50;
    public final int paddingRight = 20;
    public final ArrayList dataList = new ArrayList();
    public float viewWidth = 0;
    public float viewHeight = 0;

    public HrTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setAntiAlias(true); //设置画笔平滑
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER); // 设置(居中)
        paint.setTextSize(paddingLeft / 2.4f);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        double v1 = (viewHeight - paddingTop - paddingBottom) / 4.0;  // 相邻刻度线的间距

        // axisSpan is 0 until setData runs, so no grid is drawn before the first data arrives.
        int step = axisSpan / 4;

        if (step != 0) {
            paint.setStrokeWidth(1);
            // 刻度文字居中, 但基线在底部, 用文字高度的一部分作为向下的偏移量
            float v3 = (-paint.ascent() + paint.descent() - paint.ascent()) / 2.0F;
            for (int i = 0; i < 5; i++) {
                double y = i * v1 + paddingTop;
                float left = paddingLeft;
                canvas.drawLine(left, (float) y, viewWidth - paddingRight, (float) y, paint);
                // Labels step down evenly from axisMax to axisMin. With axisMin 60 and span 60,
                // the labels read 120, 105, 90, 75, 60.
                int v = axisMax - axisSpan * i / 4;
                // Labels are centred in the left padding, at x = 25 with the default padding.
                canvas.drawText(String.valueOf(v), left / 2, (float) (y + v3 / 2), paint);
            }
        }


        if (dataList.size() != 0) {
            float px = paddingLeft;
            float pw = viewWidth - paddingLeft - paddingRight; // 数据的宽度
            float ph = viewHeight - paddingTop - paddingBottom; // 数据的高度
            double sy = (double) ph / axisSpan;
            // Each point gets an equal slot of width pw / n, so the last point falls one slot
            // short of the right edge. For example, 4 points across pw = 400 sit at x = 50, 150,
            // 250 and 350.
            double sx = (double) pw / dataList.size();
            paint.setStrokeWidth(3);
            Path path = new Path();
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    // A value equal to axisMin lands on the bottom padding line, and axisMax lands
                    // on the top one.
                    path.moveTo(px, (float) (viewHeight - paddingBottom - ((int) dataList.get(i)-axisMin) * sy));
                } else {
                    path.lineTo((float) (i * sx + paddingLeft), (float) (viewHeight - paddingBottom - ((int) dataList.get(i)-axisMin) * sy));
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setData(String data) {
//        这里自己处理字符串 把 空格 [ ] 符号去掉
        //这里就是将数据*转移*成一个 保存数据的  string数组
        String[] numStr = data.replaceAll("\\s+", "")
                .replace("[", "")
                .replace("]", "")
                .split(",");
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        if (numStr.length > 0) {
            // The try wraps the whole loop, so the first unparsable token ends parsing. Values
            // before it are kept in dataList and in min/max.
            try {
                for (int i = 0; i < numStr.length; i++) {
                    int num = Integer.parseInt(numStr[i]);
                    min = Math.min(min, num);
                    max = Math.max(max, num);
                    dataList.add(num);
                }
            } catch (Exception e) {
            }
        }
        if (min > max) {
            // Nothing was parsed: the axis is the one for all zeros, 0 to 100.
            min = max = 0;
        }
        if (min == 0){
            axisMin = 0;
            // Rounds the maximum up to a multiple of 10. For example, a maximum of 87 gives an
            // axis of 0 to 90.
            axisMax = (int) (Math.ceil((double)max/10)*10);
            if (axisMax==0){
                axisMax = 100;
            }
            axisSpan = axisMax;
        }else {
            // Floors the minimum to a multiple of 10 and pads the span to cover the maximum. With
            // min 62 and max 118: axisMin 60, span ((58 / 10) + 1) * 10 = 60, axisMax 120.
            axisMin = (int) ((double) min/10)*10;
            axisSpan = (((max- axisMin)/10)+1)*10;
            axisMax = axisMin +axisSpan;
        }
        postInvalidate();
    }
}
