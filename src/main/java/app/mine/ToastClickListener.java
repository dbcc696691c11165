/*
 * Shows the same fixed toast for every index, so the value passed in does not change what a tap
 * does.
 */
package app.mine;

import android.view.View;

import com.xuexiang.xui.utils.XToastUtils;

public final class ToastClickListener implements View.OnClickListener {
    public final int index;

    public ToastClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                XToastUtils.toast("xxx");
                return;
            }
            default: {
                XToastUtils.toast("xxx");
                return;
            }
        }
    }
}
