// Stand-in for XUI's XUIPopup (com.xuexiang.xui.widget.popupwindow.popup), a library no registry serves:
// a platform PopupWindow shown below an anchor view.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class XUIPopup {
    protected final Context context;
    protected final PopupWindow window;

    public XUIPopup(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fixed white background is used here, in place of XUI's styled popup background with
        // its arrow.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
    }

    public void showDown(View anchor) {
        window.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
