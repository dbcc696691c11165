package listener;

import android.util.Log;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;

import java.util.Date;

/**
 * The pickers' change/select listener; type selects the picker: 19 = the update screen's record
 * time picker (UpdataOrderPickerListener), 21 = the personal upload date picker
 * (UploadClickListener). Both only log the value the wheel is turned to. 17 = the monitor's
 * recording duration options picker, which stores MMKV "Duration".
 */
public final class SelectListener implements OnTimeSelectChangeListener, OnOptionsSelectListener {
    private static final String TAG = "SelectListener";
    public final int type;

    public SelectListener(int type) {
        this.type = type;
    }

    @Override
    public final void onTimeSelectChanged(Date date) {
        Log.i(TAG, "onTimeSelectChanged(" + this.type + "): " + date);
    }

    @Override
    public final boolean onOptionsSelect(View view, int options1, int options2, int options3) {
        Log.i(TAG, "onOptionsSelect(" + this.type + "): " + options1);
        if (this.type == 17) {
            // The monitor's recording duration picker: index 0 is 60 s, index 1 is 180 s.
            MMKV.defaultMMKV().putInt("Duration", options1 == 1 ? 180 : 60);
        }
        return false;
    }
}
