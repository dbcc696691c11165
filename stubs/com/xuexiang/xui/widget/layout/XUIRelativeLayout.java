// Stand-in for XUI's XUIRelativeLayout (com.xuexiang.xui.widget.layout.XUIRelativeLayout), a library no registry serves: a plain RelativeLayout usable from layouts.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class XUIRelativeLayout extends android.widget.RelativeLayout {
    public XUIRelativeLayout(Context context) {
        super(context);
    }

    public XUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
