// Stand-in for XUI's OnTimeSelectChangeListener (com.xuexiang.xui.widget.picker.widget.listener), not served.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
