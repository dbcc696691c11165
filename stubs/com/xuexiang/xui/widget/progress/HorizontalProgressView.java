// Stand-in for XUI's HorizontalProgressView (com.xuexiang.xui.widget.progress), a library no registry
// serves: a horizontal bar drawing its progress (0-100), usable from layouts.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    /**
     * Only the platform View attributes are applied; none of XUI's progress-view attributes are
     * read, so the colours are always the fixed ones in onDraw.
     */
    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0x29, 0x9E, 0xE3));
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
