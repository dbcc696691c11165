// Stand-in for XUI's SmoothCheckBox (com.xuexiang.xui.widget.button.SmoothCheckBox), a library no registry serves: a plain check box (toggles on click; isChecked/setChecked) usable from layouts.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

public class SmoothCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
