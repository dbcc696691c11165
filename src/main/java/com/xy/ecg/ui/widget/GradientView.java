/*
 * Builds a horizontal four-colour linear gradient that serves both as the view's rounded
 * background and as a colour lookup table. The gradient is rendered once into a 100x10 bitmap, and
 * one row of it is copied into pixels. pixels[i] is then the gradient colour at i percent of the
 * width.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public final class GradientView extends View {
    public final int[] pixels = new int[100];

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] color = new int[] { -4244975, -1672671, -864677, -15343855 };
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        gd.setBounds(0, 0, 100, 10);
        gd.draw(canvas);
        // 取渐变条中间一行的像素颜色
        bitmap.getPixels(this.pixels, 0, 100, 0, 3, 100, 1);
        Resources res = context.getResources();
        // The corner radius is applied after sampling, so the sampled row comes from the
        // square-cornered rendering; the radius is 5 dp converted to pixels.
        gd.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, res.getDisplayMetrics()));
        this.setBackground(gd);
    }
}
