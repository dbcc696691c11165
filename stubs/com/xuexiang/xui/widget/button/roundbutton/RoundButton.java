// Stand-in for XUI's RoundButton (com.xuexiang.xui.widget.button.roundbutton.RoundButton), a library no registry serves: a plain button usable from layouts.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends androidx.appcompat.widget.AppCompatButton {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
