package app.ui.click;

import android.view.View;

import com.xy.ecg.ui.widget.HistoryWaveView;

import app.agency.binding.ReportDetailBinding;

/**
 * The three page buttons under the recorded wave of the short-report detail: 0 one screen back,
 * 1 one screen on (both held between 0 and the wave's maxScroll), 2 back to the start.
 */
public final class IndexOnClickListener implements View.OnClickListener {
    public final ReportDetailBinding binding;
    public final int index;

    public IndexOnClickListener(ReportDetailBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        HistoryWaveView wave = binding.waveView;
        int page = wave.getWidth();
        int x;
        switch (index) {
            case 0:
                x = Math.max(0, wave.getScrollX() - page);
                break;
            case 1:
                x = (int) Math.max(0f, Math.min(wave.maxScroll, wave.getScrollX() + page));
                break;
            default:
                x = 0;
        }
        wave.setPostion(x);
    }
}
