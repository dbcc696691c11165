// Stand-in for XUI's BasePickerView (com.xuexiang.xui.widget.picker.widget), a library no registry serves:
// the picker is a plain platform dialog made on show().
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;

public abstract class BasePickerView {
    protected final Context context;
    protected Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract Dialog createDialog();

    public void show() {
        dialog = createDialog();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
