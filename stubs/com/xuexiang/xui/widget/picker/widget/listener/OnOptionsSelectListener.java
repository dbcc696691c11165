// Stand-in for XUI's OnOptionsSelectListener (com.xuexiang.xui.widget.picker.widget.listener), not served.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called with the chosen index (options2/options3 are 0: one column); the answer is not used here. */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
