package app.mine;

import android.view.View;

import com.xuexiang.xui.utils.XToastUtils;

/**
 * Every index shows the same toast message.
 */
public final class ToastClickListener implements View.OnClickListener {
    public final int index;

    public ToastClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                int userType = MineFragment.USER_TYPE;
                XToastUtils.toast("xxx");
                return;
            }
            default: {
                int userType = PersonMineFragment.USER_TYPE;
                XToastUtils.toast("xxx");
                return;
            }
        }
    }
}
