/*
 * Composite view that inflates a layout holding the grid background and the live WaveView, and
 * keeps a reference to the WaveView. Callers switch the trace's connected/disconnected look
 * through setOffStatus, which simply forwards to that child.
 */
package com.xy.ecg.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.xy.ecg.R;

public class EcgWaveView extends RelativeLayout {


    public WaveView waveView;

    public EcgWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 将ecg_wave_view.xml包含到EcgWaveView中
        View.inflate(context, R.layout.ecg_wave_view, this);
        EcgBgView ecgBgView = findViewById(R.id.ecgBgView);
        waveView = findViewById(R.id.waveView);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the parent's specs first, then the RelativeLayout pass runs
        // its own measurement.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setOffStatus(boolean offStatus) {
        // Requires the inflated layout to contain a view with id waveView.
        waveView.setOffStatus(offStatus);
    }
}
