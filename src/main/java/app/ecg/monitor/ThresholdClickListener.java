/*
 * Handles the two buttons of the threshold screen: action 0 closes it, and any other action saves
 * the two heart-rate limits and then closes it.
 */
package app.ecg.monitor;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.ui.monitor.ThresholdActivity;

public final class ThresholdClickListener implements View.OnClickListener {
        public final int action;
        public final ThresholdActivity activity;

        public ThresholdClickListener(ThresholdActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            switch (action) {
                case 0: {
                    ThresholdActivity activity = this.activity;
                    activity.finish();
                    break;
                }
                default: {
                    ThresholdActivity activity = this.activity;
                    // getCurrentValue is cast to int, dropping any fraction, so a reading of 72.9
                    // is saved as 72.
                    int lowerLimit = (int) activity.binding.rvRateLower.getCurrentValue();
                    int upperLimit = (int) activity.binding.rvRateUppper.getCurrentValue();

                    // ThresholdRange.loadThresholds reads these same keys, so a range object sees
                    // the new limits only after it reloads.
                    MMKV.defaultMMKV().putInt("_lower_", lowerLimit);
                    MMKV.defaultMMKV().putInt("_upper_", upperLimit);

                    activity.finish();
                    break;
                }
            }
        }
    }
