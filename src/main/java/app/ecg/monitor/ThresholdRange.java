/*
 * Holds the heart-rate limits saved by the threshold screen, together with red and green colors
 * resolved once from the context, for use with the given label.
 */
package app.ecg.monitor;

import android.content.Context;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.R;

public final class ThresholdRange {
    public final TextView label;
    public int lowerLimit = 0, upperLimit = 0;
    public int redColor = 0, greenColor = 0, readingCount = 0;

    public ThresholdRange(Context ctx, TextView textView) {
        this.label = textView;

        redColor = ctx.getColor(R.color.red);
        greenColor = ctx.getColor(R.color.green);
        loadThresholds();
    }

    /** Reads the heart-rate limits stored by the threshold screen. */
    public final void loadThresholds() {
        // The defaults 60 and 150 apply until limits are saved; calling this again picks up newer
        // values.
        lowerLimit = MMKV.defaultMMKV().getInt("_lower_", 60);
        upperLimit = MMKV.defaultMMKV().getInt("_upper_", 150);
    }

}
