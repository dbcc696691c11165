/*
 * Draws three dots that pulse one after another as a refresh indicator. The constructor reads the
 * spinner style and two colors from styled attributes. onInitialized starts the animation by
 * recording startTime and switching the paint to activeColor. While animating is true,
 * dispatchDraw derives each dot's scale from the time elapsed since then and invalidates itself
 * again. onFinish clears that state and restores idleColor, and setPrimaryColors fills in either
 * color only when no styled attribute set it.
 */
package app.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import spinner.PulseDefaults;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayoutHolder;

import refreshbase.BaseHeaderView;

import numeric.MathUtils;

import units.DensityUtils;

import androidx.core.graphics.ColorUtils;

import com.xy.ecg.R;

public final class BallPulseHeader extends BaseHeaderView implements RefreshFooter {
    public final float dotSpacing;
    public final Paint paint;
    public int idleColor = 0xFFEEEEEE;
    public int activeColor = 0xFFE75946;

    /**
     * 0 while idle; set to the current time when the animation starts and used as the phase origin
     * of every dot.
     */
    public long startTime = 0L;
    public boolean animating = false;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean primaryColorSet, accentColorSet;

    public BallPulseHeader(Context context) {
        super(context, null);
        this.setMinimumHeight(DensityUtils.dpToPx(60.0f));
        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.BallPulseFooter);
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.spinnerStyle = PulseDefaults.DEFAULT;
        // Index 1 picks an entry of PulseDefaults.STYLES, entry 0 when the attribute is absent.
        this.spinnerStyle = PulseDefaults.STYLES[ta.getInt(1, 0)];
        if (ta.hasValue(2)) {
            idleColor = ta.getColor(2, 0);
            this.accentColorSet = true;
            // animating is still false during construction, so the paint takes the idle color
            // here.
            if (!this.animating) {
                paint.setColor(idleColor);
            }
        }

        if (ta.hasValue(0)) {
            activeColor = ta.getColor(0, 0);
            this.primaryColorSet = true;
            if (this.animating) {
                paint.setColor(activeColor);
            }
        }

        ta.recycle();
        dotSpacing = DensityUtils.dpToPx(4.0f);
    }

    @Override
    public final void onInitialized(RefreshLayoutHolder layout, int height, int maxDragHeight) {
        // Repeated calls while running return early, so the start time and the dots' phase are not
        // reset.
        if (this.animating) {
            return;
        }

        this.invalidate();
        this.animating = true;
        this.startTime = System.currentTimeMillis();
        this.paint.setColor(activeColor);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        final float side = Math.min(width, height);
        final float radius = MathUtils.scale(dotSpacing, 2.0f, side, 6.0f);
        final float dotSize = radius * 2.0f;

        // X of the first dot's center, one diameter plus one gap left of the middle, so dot 1
        // lands exactly at width / 2.
        final float centerX = width / 2.0f - (dotSize + dotSpacing);
        final float centerY = height / 2.0f;

        final long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot starts its pulse 120 ms after the previous one
            final long delay = (now - startTime) - 120 * (i + 1);
            float ratio = 0.0f;
            if (delay > 0) {
                // The phase repeats every 750 ms: with 500 ms elapsed, dot 0 has delay 380 and
                // ratio about 0.51, while dot 2 has delay 140 and ratio about 0.19. While the
                // delay is not positive the dot stays at ratio 0.
                final long t = delay % 750L;
                ratio = t / 750.0f;
            }

            final float transform = interpolator.getInterpolation(ratio);
            canvas.save();
            final float left = i * dotSpacing + (dotSize * i + centerX);
            canvas.translate(left, centerY);
            // The scale falls from 1.0 at transform 0 to 0.3 at transform 0.5, then rises back to
            // 1.0 at transform 1.
            if (transform < 0.5) {
                final float s = 1.0f - transform * 2.0f * 0.7f;
                canvas.scale(s, s);
            } else {
                final float s = transform * 2.0f * 0.7f - 0.4f;
                canvas.scale(s, s);
            }

            canvas.drawCircle(0.0f, 0.0f, radius, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);
        // Redraws every frame while animating; once idle, startTime is 0, so one frame is drawn
        // with phases taken from the wall clock.
        if (animating) {
            invalidate();
        }
    }


    @Override
    public final int onFinish(final SmartRefreshLayout layout, boolean success) {
        this.animating = false;
        this.startTime = 0L;
        this.paint.setColor(idleColor);
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // colors[0] becomes the active color only when at least two colors are given; the flag is
        // reset to false afterwards, so it ends as it began and a later call may replace the color
        // again.
        if (!this.primaryColorSet && colors.length > 1) {
            activeColor = colors[0];
            this.primaryColorSet = true;
            if (this.animating) {
                paint.setColor(activeColor);
            }

            this.primaryColorSet = false;
        }

        if (!this.accentColorSet) {
            if (colors.length > 1) {
                idleColor = colors[1];
                this.accentColorSet = true;
                if (!this.animating) {
                    paint.setColor(idleColor);
                }
            } else if (colors.length > 0) {
                // A single color yields white at alpha 0x99 composited over it, a lighter tint of
                // that color; an empty array changes nothing.
                idleColor = ColorUtils.compositeColors(0x99FFFFFF, colors[0]);
                this.accentColorSet = true;
                if (!this.animating) {
                    paint.setColor(idleColor);
                }
            }

            this.accentColorSet = false;
        }
    }
}
