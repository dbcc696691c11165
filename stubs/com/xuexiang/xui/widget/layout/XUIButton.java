// Stand-in for XUI's XUIButton (com.xuexiang.xui.widget.layout.XUIButton), a library no registry serves: a plain button usable from layouts.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class XUIButton extends androidx.appcompat.widget.AppCompatButton {
    public XUIButton(Context context) {
        super(context);
    }

    public XUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
